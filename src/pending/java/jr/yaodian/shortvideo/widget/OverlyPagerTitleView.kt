package jr.yaodian.shortvideo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@SuppressLint("ViewConstructor")
class OverlyPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    override fun a(index: Int, totalCount: Int) {
        // Same size as c, so only the weight differs between the two.
        textSize = 12f
        typeface = Typeface.DEFAULT
    }

    override fun c(index: Int, totalCount: Int) {
        // Bold only; the 12sp size matches a.
        textSize = 12f
        typeface = Typeface.DEFAULT_BOLD
    }
}
