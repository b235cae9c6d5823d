/*
 * Function object that passes an ImmersionBar to StatusBarHelper.applyTransparentStatusBar with
 * the flag set to true.
 */
package jr.yaodian.tv.ui.personal.activity

import com.gyf.immersionbar.ImmersionBar
import le.StatusBarHelper

internal object AppBarOpaqueStatusBar : (ImmersionBar) -> Unit {
    override fun invoke(bar: ImmersionBar) {
        StatusBarHelper.applyTransparentStatusBar(bar, "\$this\$setActivityImmersionBar", true)
    }
}
