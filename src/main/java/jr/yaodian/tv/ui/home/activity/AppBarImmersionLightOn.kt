package jr.yaodian.tv.ui.home.activity

import le.StatusBarHelper
import com.gyf.immersionbar.ImmersionBar

/**
 * Same as AppBarImmersionLightOff, but passes true to applyTransparentStatusBar.
 */
internal val AppBarImmersionLightOn: ImmersionBar.() -> Unit = {
    StatusBarHelper.applyTransparentStatusBar(this, "\$this\$setMainActivityImmersionBar", true)
}
