/*
 * Makes a span of text clickable: a tap runs an optional callback, and the text is drawn in a
 * fixed color with no underline.
 */
package app.live

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import compat.ColorResUtils

import jr.yaodian.live.R

class ClickableTextSpan(
    private val onClickAction: (() -> Unit)?,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction?.invoke()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        // This replaces the default link look. The color is read from a resource through the
        // stored context each time the span is drawn.
        textPaint.color = ColorResUtils.getColor(context, R.color.color_FFDF18)
    }
}
