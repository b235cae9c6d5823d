/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex.ui.component;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WXComponentProp {
    String name();
}
