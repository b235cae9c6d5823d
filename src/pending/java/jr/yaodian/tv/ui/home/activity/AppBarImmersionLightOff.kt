package jr.yaodian.tv.ui.home.activity

import le.StatusBarHelper
import com.gyf.immersionbar.ImmersionBar

/**
 * Same as AppBarImmersionLightOn, but passes false to applyImmersion.
 */
internal val AppBarImmersionLightOff: ImmersionBar.() -> Unit = {
    StatusBarHelper.applyImmersion(this, "\$this\$setMainActivityImmersionBar", false)
}
