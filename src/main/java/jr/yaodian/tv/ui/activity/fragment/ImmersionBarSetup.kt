/*
 * Styles the system bars for ActivityFragment. Immersive pages hide both the status and navigation
 * bars. Other pages get a white status bar with only the navigation bar hidden.
 */
package jr.yaodian.tv.ui.activity.fragment

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class ImmersionBarSetup(private val fragment: ActivityFragment) : Function1<ImmersionBar, Unit> {
    override fun invoke(immersionBar: ImmersionBar) {
        if (fragment.immersion) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        } else {
            immersionBar.statusBarColor(android.R.color.white)
            immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }
    }

}
