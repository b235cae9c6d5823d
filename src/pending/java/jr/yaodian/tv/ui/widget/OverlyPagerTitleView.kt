/*
 * Same base as the other title view, but the text stays at 12 sp in both callbacks; only the
 * typeface changes, regular after a and bold after c.
 */
package jr.yaodian.tv.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@SuppressLint("ViewConstructor")
class OverlyPagerTitleView : ColorTransitionPagerTitleView {
    constructor(context: Context) : super(context) {}

    override fun a(index: Int, count: Int) {
        super.a(index, count)
        textSize = 12f
        typeface = Typeface.DEFAULT
    }

    override fun c(index: Int, count: Int) {
        super.c(index, count)
        textSize = 12f
        typeface = Typeface.DEFAULT_BOLD
    }
}
