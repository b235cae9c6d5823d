/*
 * Tab title whose background switches between two drawables. a sets one and c sets the other, each
 * after the superclass call.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context

import jr.yaodian.tv.R

import l0.a_2

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class FindPagerTitleView : ColorTransitionPagerTitleView {
    constructor(context: Context) : super(context)

    override fun a(index: Int, leavePercent: Int) {
        super.a(index, leavePercent)
        // Whichever of a or c ran last decides the background, since each call overwrites it.
        background = a_2.d(context, R.drawable.bg_round8_690e3e)
    }

    override fun c(index: Int, enterPercent: Int) {
        super.c(index, enterPercent)
        background = a_2.d(context, R.drawable.bg_item_find_tab3)
    }

    override fun getContentRight(): Int = super.getContentRight()
}
