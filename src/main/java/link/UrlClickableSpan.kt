/*
 * Link span that opens its URL through UrlRouter when clicked and is drawn without an underline.
 */
package link

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.file.UrlRouter

class UrlClickableSpan(private var context: Context, private var url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The context must be an Activity, since this cast throws otherwise.
        UrlRouter.openUrl(context as Activity, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
