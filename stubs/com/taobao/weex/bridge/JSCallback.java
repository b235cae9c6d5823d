/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex.bridge;

/** The page's callback: the value goes back to the script that called the module. */
public interface JSCallback {
    void invoke(Object data);
    void invokeAndKeepAlive(Object data);
}
