/*
 * Hosts a web page that can ask for payments. initView sets up the WebView, attaches a JS bridge
 * and loads the URL from the launching intent. Pay requests coming back through the bridge
 * callback are routed by handlePayCallback to PayViewModel, which initData attaches to this
 * activity. The intent's title is shown first and may be replaced by the page's own title.
 * onDestroy clears the WebView state and destroys the bridge.
 */
package jr.yaodian.tv.personal.topupcenter.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.Logger;

import core.app.base.util.UserManager;
import core.app.base.manager.AppConfig;
import lib.app.core.bridge.JsBridge;
import lib.app.core.bridge.BridgeCallback;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityPayWebBinding;
import jr.yaodian.tv.personal.topupcenter.viewmodel.PayViewModel;
import jr.yaodian.tv.web.IBridgeWebView;

public class PayWebActivity extends BaseActivity<ActivityPayWebBinding, PayViewModel> {

    public IBridgeWebView webView;

    public JsBridge jsBridge;

    public String webUrl;
    public String titleName;

    /**
     * Registered on the bridge in initJsBridge; onPayCallback forwards the type and content
     * unchanged to handlePayCallback.
     */
    public BridgeCallback bridgeCallback = new BridgeCallback() {
        @Override
        public void onPayCallback(int payHandlerType, String content) {
            super.onPayCallback(payHandlerType, content);
            handlePayCallback(payHandlerType, content);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

    };

    public final void setupWebView() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only a non-empty page title shorter than 15 characters replaces the heading, so
                // a 20-character title leaves the current heading in place.
                if (!TextUtils.isEmpty(title) && title.length() < 15)
                    binding.titleView.setTitleText(title);
            }
        });

        webView.setIWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Attaching gives the view model the activity it needs to look up payment platforms, so it
        // must happen before the page issues a pay callback.
        viewModel.attach(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initJsBridge() {
        // Creates the bridge at most once, so repeated calls keep the same bridge and callback.
        if (jsBridge == null) {
            jsBridge = new JsBridge(this, webView);
            jsBridge.setCallback(bridgeCallback);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initView() {
        super.initView();

        webView = binding.webView;
        WebSettings setting = webView.getSettings();
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(true);
        setting.setAllowFileAccess(true);
        setting.setAppCacheEnabled(false);
        String userAgent = setting.getUserAgentString();
        // Appends the app's agent tag wrapped in percent signs to the default user agent; a tag
        // abc yields the default string followed by ' %abc%'.
        setting.setUserAgentString(userAgent + " %" + AppConfig.getInstance().getAgentTag() + "%");
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        // Mixed-content mode exists only from API 21, hence the version check; from then on HTTP
        // resources may load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The bridge and both clients are set up before any URL is loaded, so the first page
        // already has them.
        initJsBridge();
        setupWebView();

        Intent intent = getIntent();
        webUrl = intent.getStringExtra("web_url");
        titleName = intent.getStringExtra("title_name");

        binding.titleView.setLeftImage(R.drawable.ic_back);
        if (!TextUtils.isEmpty(titleName))
            binding.titleView.setTitleText(titleName);

        // With no web_url extra the activity stays on a blank WebView.
        if (!TextUtils.isEmpty(webUrl))
            webView.loadUrl(webUrl);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_web;
    }

    @Override
    public void onDestroy() {
        // Clears browsing history and form data, then destroys the bridge and drops its reference
        // before the base class tears down.
        if (webView != null) {
            webView.clearHistory();
            webView.clearFormData();
        }
        if (jsBridge != null) {
            jsBridge.destroy();
            jsBridge = null;
        }
        super.onDestroy();
    }

    /**
     * 充值回调操作
     */
    public void handlePayCallback(int payHandlerType, String content) {
        String uid = UserManager.getInstance().getUserId();
        // Without a logged-in user id no payment request is started; the case is only logged.
        if (TextUtils.isEmpty(uid)) {
            Logger.e("uid is empty");
            return;
        }

        // content is passed as the amount argument of the chosen pay method; any type other than
        // the two handled here is ignored.
        switch (payHandlerType) {
            case 872: // 支付宝支付
                viewModel.payWithAlipay(uid, content);
                break;
            case 711: // 微信支付
                viewModel.payWithWeChat(uid, content);
                break;
            default:
                break;
        }
    }
}
