/*
 * Immersion-bar config block that turns on the bar's keyboard handling; the introduce dialog
 * passes it as its config.
 */
package jr.yaodian.live.dialog

import com.gyf.immersionbar.ImmersionBar

object KeyboardImmersionSetup : (ImmersionBar) -> Unit {
    override fun invoke(immersionBar: ImmersionBar) {
        immersionBar.keyboardEnable(true)
    }
}
