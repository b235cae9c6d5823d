/*
 * Configures an ImmersionBar by handing it to StatusBarHelper.applyTransparentStatusBar with a
 * fixed label and false.
 */
package jr.yaodian.tv.ui.home.fragment

import le.StatusBarHelper
import com.gyf.immersionbar.ImmersionBar

object TransparentStatusBarInit : (ImmersionBar) -> Unit {
    override fun invoke(bar: ImmersionBar) {
        StatusBarHelper.applyTransparentStatusBar(bar, "\$this\$setFragmentImmersionBar", false)
    }
}
