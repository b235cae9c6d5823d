/*
 * Routes a BaseWebFragment's WebView navigation through the fragment's bridgeWebViewClient first,
 * and forwards page-finished events to it as well. For request-based loads, if the bridge does not
 * consume the link and the fragment is a tab bar, http or https links to another URL open in a new
 * BaseWebActivity. All other links fall back to the default WebView handling.
 */
package jr.yaodian.tv.ui.web

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class FragmentWebViewClient(val fragment: BaseWebFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.bridgeWebViewClient.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return fragment.bridgeWebViewClient.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val uri = request.url
        val result = fragment.bridgeWebViewClient.shouldOverrideUrlLoading(view, uri.toString())
        if (result) {
            return true
        }
        // For example, on a tab fragment, an https link to a different page starts
        // BaseWebActivity. The same URL, or a non-web scheme, falls through to super.
        if (fragment.isTabBar && (TextUtils.equals(uri.scheme, "http") || TextUtils.equals(uri.scheme, "https"))
            && !TextUtils.equals(fragment.url, uri.toString())) {
            fragment.startActivity(Intent(fragment.requireActivity(), BaseWebActivity::class.java).putExtras(BaseWebActivity.createExtras(uri.toString())))
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
