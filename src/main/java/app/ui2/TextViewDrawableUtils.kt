/*
 * Small TextView helpers that attach a drawable resource as a compound drawable, or switch the
 * text to one of two Roboto font resources.
 */
package app.ui2

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.base.common.R
import logging.Logs

fun setLeftDrawable(view: TextView, drawable: Int) {
    val drawable = view.context.resources.getDrawable(drawable,null)
    drawable ?.run {
        // setCompoundDrawables uses the drawable's own bounds, so these are set to its minimum
        // width and height before it is attached.
        this.setBounds(
            0,
            0,
            this.minimumWidth,
            this.minimumHeight
        )
        view.setCompoundDrawables(
            this,
            null,
            null,
            null
        )
    }
}

fun setRightDrawable(view: TextView, drawable: Int) {
    var drawable = view.context.resources.getDrawable(drawable,null)
    drawable ?.run {
        this.setBounds(
            0,
            0,
            this.minimumWidth,
            this.minimumHeight
        )
        view.setCompoundDrawables(
            null,
            this,
            null,
            null
        )
    }
}

fun TextView.setMediumFont() {
    try {
        // If loading the font throws, the exception is logged and the current typeface stays. The
        // BOLD style is then applied on top of the medium font.
        val mPoppinsMedium = ResourcesCompat.getFont(
            context,
            R.font.roboto_medium
        )
        typeface = mPoppinsMedium
        setTypeface(typeface, Typeface.BOLD)
    } catch (e: Exception) {
        Logs.error(e.toString())
    }
}

fun TextView.setRegularFont() {
    try {
        val mPoppinsRegular = ResourcesCompat.getFont(
            context,
            R.font.roboto_regular
        )
        typeface = mPoppinsRegular
        // The NORMAL style is applied to the regular font; errors are handled the same way as in
        // setMediumFont.
        setTypeface(typeface, Typeface.NORMAL)
    } catch (e: Exception) {
        Logs.error(e.toString())
    }
}
