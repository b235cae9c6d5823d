/*
 * Turns the transparent status bar off on the given ImmersionBar, through
 * applyTransparentStatusBar(false).
 */
package jr.yaodian.tv.ui.personal.activity

import com.gyf.immersionbar.ImmersionBar
import statusbar.applyTransparentStatusBar

object StatusBarTransparentOff : (ImmersionBar) -> Unit {
    override fun invoke(bar: ImmersionBar) {
        bar.applyTransparentStatusBar(false)
    }
}
