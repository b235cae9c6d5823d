package jr.yaodian.shortvideo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@SuppressLint("ViewConstructor")
class MusicPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        // 14sp regular, against 16sp bold in onSelected.
        textSize = 14f
        typeface = Typeface.DEFAULT
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // Both size and weight differ from onDeselected.
        textSize = 16f
        typeface = Typeface.DEFAULT_BOLD
    }
}
