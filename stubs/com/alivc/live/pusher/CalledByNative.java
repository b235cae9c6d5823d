/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): marker for members that native code calls.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface CalledByNative {
}
