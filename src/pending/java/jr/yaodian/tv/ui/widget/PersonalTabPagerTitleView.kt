/*
 * Tab title view that runs the base class's own a and c handling, then fixes the text at 14 sp,
 * with a regular typeface in a and a bold one in c.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class PersonalTabPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        textSize = 14f
        typeface = Typeface.DEFAULT
    }

    override fun c(index: Int, totalCount: Int) {
        super.c(index, totalCount)
        textSize = 14f
        typeface = Typeface.DEFAULT_BOLD
    }
}
