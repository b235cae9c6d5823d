package jr.yaodian.tv.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The legacy web pages' WebView (activity_onewebview). Its binding only holds it; the JS bridge its screens add waits with them.
 */
public class IBridgeWebView extends WebView {

    public IBridgeWebView(Context context) {
        super(context);
    }

    public IBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The page's client (both legacy web screens hand theirs in through this). */
    public void setIWebViewClient(WebViewClient client) {
        setWebViewClient(client);
    }
}
