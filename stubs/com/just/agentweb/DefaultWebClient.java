/* Small working replacement for AgentWeb (com.just.agentweb), which no registry serves: builds a
 * WebView page inside a parent view, with a progress line, an error view with retry, settings and
 * lifecycle, over android.webkit.WebView. Called members only. */
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
