package jr.yaodian.tv.ui.home.activity

import le.StatusBarHelper
import com.gyf.immersionbar.ImmersionBar

/**
 * Same as AppBarImmersionLightOff, but passes true to applyImmersion.
 */
internal val AppBarImmersionLightOn: ImmersionBar.() -> Unit = {
    StatusBarHelper.applyImmersion(this, "\$this\$setMainActivityImmersionBar", true)
}
