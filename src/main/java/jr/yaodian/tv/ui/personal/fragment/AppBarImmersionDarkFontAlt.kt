/*
 * Sets dark status-bar text on the given immersion bar when invoked.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.gyf.immersionbar.ImmersionBar

object AppBarImmersionDarkFontAlt : (ImmersionBar) -> Unit {
    override fun invoke(bar: ImmersionBar) {
        bar.statusBarDarkFont(true)
    }
}
