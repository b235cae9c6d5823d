/*
 * Holds a lambda that turns off dark status-bar text for an ImmersionBar.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.gyf.immersionbar.ImmersionBar

val AppBarTransparentBar = { it: ImmersionBar ->
    it.statusBarDarkFont(false)
    Unit
}
