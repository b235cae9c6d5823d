package jr.yaodian.shortvideo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@SuppressLint("ViewConstructor")
class OverlyPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        // Same size as onSelected, so only the weight differs between the two.
        textSize = 12f
        typeface = Typeface.DEFAULT
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // Bold only; the 12sp size matches onDeselected.
        textSize = 12f
        typeface = Typeface.DEFAULT_BOLD
    }
}
