/*
 * Passes the immersion bar to StatusBarHelper with a fixed label string and false.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.gyf.immersionbar.ImmersionBar
import le.StatusBarHelper

object AppBarImmersionTransparent : (ImmersionBar) -> Unit {
    override fun invoke(bar: ImmersionBar) {
        StatusBarHelper.applyTransparentStatusBar(bar, "\$this\$setFragmentImmersionBar", false)
    }
}
