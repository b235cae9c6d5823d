package jr.yaodian.tv.ui.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title whose text grows from normalSize to selectedSize (sp) as its tab is selected.
 */
class SizeTransitionPagerTitleView(
    context: Context,
    private val normalSize: Float,
    private val selectedSize: Float
) : ColorTransitionPagerTitleView(context) {
    init {
        textSize = normalSize
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        textSize = selectedSize
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        textSize = normalSize
    }
}
