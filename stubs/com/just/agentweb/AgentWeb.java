/* Small working replacement for AgentWeb (com.just.agentweb), which no registry serves: builds a
 * WebView page inside a parent view, with a progress line, an error view with retry, settings and
 * lifecycle, over android.webkit.WebView. Called members only. */
package com.just.agentweb;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;

public class AgentWeb implements WebCreator, WebLifeCycle {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final ViewGroup layout;
    private final FrameLayout frame;
    private final ProgressBar indicator;
    private View errorView;

    private AgentWeb(CommonBuilder b) {
        IWebLayout<?, ?> webLayout = b.webLayout;
        webView = webLayout != null ? webLayout.getWebView() : new AgentWebView(b.fragment.requireContext());
        layout = webLayout != null ? webLayout.getLayout() : webView;
        frame = new FrameLayout(webView.getContext());
        frame.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A platform horizontal ProgressBar tinted with the given color takes the place of the
        // library's own indicator view.
        indicator = new ProgressBar(webView.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        if (b.indicatorHeight > 0) {
            indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            indicator.setMax(100);
            frame.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, b.indicatorHeight));
        } else {
            indicator.setVisibility(View.GONE);
        }
        b.parent.addView(frame, b.parentParams != null ? b.parentParams : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        (b.settings != null ? b.settings : new AbsAgentWebSettings() {}).toSetting(webView);
        webView.setWebViewClient(new Client(b));
        webView.setWebChromeClient(new Chrome(b.chromeClient));
        if (b.errorLayout != 0) {
            errorView = LayoutInflater.from(webView.getContext()).inflate(b.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            View retry = b.errorClickId != 0 ? errorView.findViewById(b.errorClickId) : errorView;
            (retry != null ? retry : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView);
        }
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    public WebCreator getWebCreator() { return this; }
    public WebLifeCycle getWebLifeCycle() { return this; }

    /** Goes back in the page's history while there is one; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The back key goes back in the page's history while there is one. */
    public boolean handleKeyEvent(int keyCode, android.view.KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
    @Override public WebView getWebView() { return webView; }
    @Override public ViewGroup getWebParentLayout() { return frame; }

    @Override public void onResume() { webView.onResume(); webView.resumeTimers(); }
    @Override public void onPause() { webView.onPause(); webView.pauseTimers(); }

    @Override
    public void onDestroy() {
        webView.stopLoading();
        if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
        webView.destroy();
    }

    private class Client extends WebViewClient {
        private final WebViewClient inner;
        private final boolean interceptUnknown;

        Client(CommonBuilder b) {
            inner = b.clientClient != null ? b.clientClient : new WebViewClient();
            interceptUnknown = b.interceptUnknownUrl;
        }

        private boolean unknown(String url) {
            String s = Uri.parse(url).getScheme();
            // With interceptUnkownUrl set, a link whose scheme is not one of these six is only
            // stopped from loading; the library instead tries to hand such links to another app.
            return interceptUnknown && s != null && !s.equals("http") && !s.equals("https")
                    && !s.equals("file") && !s.equals("about") && !s.equals("javascript") && !s.equals("data");
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return inner.shouldOverrideUrlLoading(view, url) || unknown(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return inner.shouldOverrideUrlLoading(view, request) || unknown(request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            inner.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            inner.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            inner.onReceivedError(view, request, error);
            if (request.isForMainFrame() && errorView != null) errorView.setVisibility(View.VISIBLE);
        }
    }

    private class Chrome extends WebChromeClient {
        private final WebChromeClient inner;

        Chrome(WebChromeClient inner) {
            this.inner = inner != null ? inner : new WebChromeClient();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            indicator.setProgress(newProgress);
            if (indicator.getMax() == 100) indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            inner.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            inner.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            return inner.onShowFileChooser(view, callback, params);
        }
    }

    public static class AgentBuilder {
        private final Fragment fragment;

        AgentBuilder(Fragment fragment) { this.fragment = fragment; }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            CommonBuilder b = new CommonBuilder(fragment);
            b.parent = parent;
            b.parentParams = lp;
            return new IndicatorBuilder(b);
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder b;

        IndicatorBuilder(CommonBuilder b) { this.b = b; }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            b.indicatorColor = color;
            b.indicatorHeight = Math.max(1, (int) (heightDp * b.parent.getResources().getDisplayMetrics().density));
            return b;
        }

        public CommonBuilder closeIndicator() { return b; }
    }

    public static class CommonBuilder {
        final Fragment fragment;
        ViewGroup parent;
        ViewGroup.LayoutParams parentParams;
        int indicatorColor;
        int indicatorHeight;
        WebChromeClient chromeClient;
        WebViewClient clientClient;
        IAgentWebSettings<?> settings;
        int errorLayout;
        int errorClickId;
        IWebLayout<?, ?> webLayout;
        boolean interceptUnknownUrl;

        CommonBuilder(Fragment fragment) { this.fragment = fragment; }

        public CommonBuilder setWebChromeClient(WebChromeClient c) { chromeClient = c; return this; }
        public CommonBuilder setWebViewClient(WebViewClient c) { clientClient = c; return this; }
        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings<?> s) { settings = s; return this; }
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) { errorLayout = layoutRes; errorClickId = clickViewId; return this; }
        /**
         * The security type is taken and ignored, so STRICT_CHECK adds no check in this stub,
         * unlike the library.
         */
        public CommonBuilder setSecurityType(SecurityType type) { return this; }
        public CommonBuilder setWebLayout(IWebLayout<?, ?> layout) { webLayout = layout; return this; }
        /**
         * The way to open other pages is taken and dropped; nothing here asks before leaving the
         * app.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }
        public CommonBuilder interceptUnkownUrl() { interceptUnknownUrl = true; return this; }
        public PreAgentWeb createAgentWeb() { return new PreAgentWeb(new AgentWeb(this)); }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }

        /**
         * ready() does nothing in this stub because the constructor has already applied the
         * settings and clients, whereas in the library this step sets the page up.
         */
        public PreAgentWeb ready() { return this; }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
