/* Small working replacement for the JsBridge library (com.github.lzyzsd.jsbridge), which no registry
 * serves: a page calls native handlers and native code calls the page, over android.webkit.WebView.
 * Called members only. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
