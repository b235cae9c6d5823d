package jr.yaodian.tv.ui.home.activity

import le.StatusBarHelper
import com.gyf.immersionbar.ImmersionBar

/**
 * Same as AppBarImmersionLightOn, but passes false to applyTransparentStatusBar.
 */
internal val AppBarImmersionLightOff: ImmersionBar.() -> Unit = {
    StatusBarHelper.applyTransparentStatusBar(this, "\$this\$setMainActivityImmersionBar", false)
}
