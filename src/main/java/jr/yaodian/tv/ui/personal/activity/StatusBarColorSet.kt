/*
 * Sets the status bar colour of an ImmersionBar to the attention colour.
 */
package jr.yaodian.tv.ui.personal.activity

import com.gyf.immersionbar.ImmersionBar
import jr.yaodian.tv.R

object StatusBarColorSet : (ImmersionBar) -> Unit {
    override fun invoke(bar: ImmersionBar) {
        bar.statusBarColor(R.color.attention_color)
    }
}
