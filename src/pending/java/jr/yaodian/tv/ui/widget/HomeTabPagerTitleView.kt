/*
 * Tab title that switches between 16sp text with TextStyleUtils' unselected style in a and 20sp
 * text with its selected style in c, each after the superclass call.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import style.TextStyleUtils

class HomeTabPagerTitleView : ColorTransitionPagerTitleView {
    constructor(context: Context) : super(context)

    override fun a(index: Int, leavePercent: Int) {
        super.a(index, leavePercent)
        textSize = 16f
        TextStyleUtils.applyUnselectedStyle(this)

    }

    override fun c(index: Int, enterPercent: Int) {
        super.c(index, enterPercent)
        textSize = 20f
        TextStyleUtils.applySelectedStyle(this)

    }
}
