/* Stand-in for the Aliyun SDKs' keep marker (com.aliyun.Visible), which no registry serves: an
 * annotation with no members, as the tree's copy of the short-video SDK's license holder uses it. */
package com.aliyun;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Visible {
}
