/* Small working replacement for AgentWeb (com.just.agentweb), which no registry serves: builds a
 * WebView page inside a parent view, with a progress line, an error view with retry, settings and
 * lifecycle, over android.webkit.WebView. Called members only. */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {
    IAgentWebSettings toSetting(WebView webView);
    T getWebSettings();
}
