/*
 * Clickable text span that routes its URL through UriRouter when tapped and draws without an
 * underline.
 */
package app.live.dialog

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.ui.helper.UriRouter

class UrlClickableSpan(private val context: Context, private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The context must be an Activity, or this cast throws.
        UriRouter.routeUri(context as Activity, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so ClickableSpan's default link color and underline are not
        // applied.
        ds.isUnderlineText = false
        //因为在外面创建了,ForegroundColorSpan,所有不再此处设置颜色
    }
}
