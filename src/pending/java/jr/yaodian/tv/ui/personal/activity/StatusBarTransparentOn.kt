/*
 * Turns the transparent status bar on for the given ImmersionBar, through
 * applyTransparentStatusBar(true).
 */
package jr.yaodian.tv.ui.personal.activity

import com.gyf.immersionbar.ImmersionBar
import statusbar.applyTransparentStatusBar

object StatusBarTransparentOn : (ImmersionBar) -> Unit {
    override fun invoke(bar: ImmersionBar) {
        bar.applyTransparentStatusBar(true)
    }
}
