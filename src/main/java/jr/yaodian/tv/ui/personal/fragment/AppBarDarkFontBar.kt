/*
 * Holds a lambda that turns on dark status-bar text for an ImmersionBar.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.gyf.immersionbar.ImmersionBar

val AppBarDarkFontBar = { it: ImmersionBar ->
    it.statusBarDarkFont(true)
    Unit
}
