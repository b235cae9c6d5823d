/*
 * Web view client for LiveWebFragment. It first offers each URL to the fragment's bridge client.
 * On action pages it opens outgoing http(s) links in a new LiveWebActivity instead of navigating
 * in place.
 */
package jr.yaodian.live.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class LiveWebViewClient(private val fragment: LiveWebFragment) : WebViewClient() {

  override fun onPageFinished(view: WebView?, url: String?) {

    super.onPageFinished(view, url)

    fragment.bridgeWebViewClient.onPageFinished(view , url)

  }

  override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {

    super.onPageStarted(view, url, bitmap)

  }

  override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

    // This string overload defers only to the bridge client and has no action-page redirect.
    if (fragment.bridgeWebViewClient.shouldOverrideUrlLoading(view , url)) {

      return true

    }

    return false

  }



  override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

    val url: Uri = request.url

    if (fragment.bridgeWebViewClient.shouldOverrideUrlLoading(view ,url.toString())) {

      return true

    }

    // Only http and https links on action pages are redirected; other schemes get the default
    // handling.
    if (fragment.isAction &&

      (TextUtils.equals(url.scheme, "http") || TextUtils.equals(url.scheme, "https"))

    ) {

      // A link to the page's own URL is not redirected, so no new activity opens for the same
      // page.
      if (!TextUtils.equals(fragment.url, url.toString())) {

        fragment.startActivity(

          Intent(fragment.requireActivity(), LiveWebActivity::class.java)

            .putExtras(LiveWebActivity.createArgs(url.toString()))

        )

        return true

      }

    }

    return super.shouldOverrideUrlLoading(view, request)

  }

}
