/*
 * Applies two flags to a given ImmersionBar: a white or transparent status bar colour, and which
 * bars to hide.
 */
package jr.yaodian.tv.weex

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/*
weex中的沉浸式配置
 */
private class ImmersionBarConfigurator(
    private val statusBarColorWhite: Boolean,
    private val immersion: Boolean
) : (ImmersionBar) -> Unit {
    override fun invoke(bar: ImmersionBar) {
        if (statusBarColorWhite) {
            bar.statusBarColor(android.R.color.white)
        } else {
            bar.statusBarColor(android.R.color.transparent)
        }
        // When immersion is true, both bars are hidden; when false, only the navigation bar is
        // hidden.
        if (immersion) {
            bar.hideBar(BarHide.FLAG_HIDE_BAR)
        } else {
            bar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }
    }
}
