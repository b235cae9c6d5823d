/*
 * Configures an ImmersionBar so the status bar uses dark text.
 */
package jr.yaodian.tv.ui.home.fragment

import com.gyf.immersionbar.ImmersionBar

object DarkFontStatusBarInit : (ImmersionBar) -> Unit {
    override fun invoke(bar: ImmersionBar) {
        bar.statusBarDarkFont(true)
    }
}
