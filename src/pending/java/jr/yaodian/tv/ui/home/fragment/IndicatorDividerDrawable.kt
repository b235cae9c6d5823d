package jr.yaodian.tv.ui.home.fragment

import android.graphics.drawable.ColorDrawable
import net.lucode.hackware.magicindicator.MagicIndicator
import com.telbevex.common.extension.dp2px

/**
 * 指示器分割的间距
 */
class IndicatorDividerDrawable(private val indicator: MagicIndicator) : ColorDrawable() {

    /**
     * No colour is set, so only this 12dp width shows, as spacing between titles.
     */
    override fun getIntrinsicWidth(): Int {
        return indicator.context.dp2px(12)
    }
}
