/*
 * Applies one page's bar settings to an ImmersionBar when the configurer is invoked as a function.
 * It sets the status bar colour and which bars are hidden, and turns on keyboard handling. Only
 * when keyboard handling is on does it attach a KeyboardListener, built from the fragment's
 * activity and the container.
 */
package com.telbevex.weex

import android.view.View
import androidx.databinding.ViewDataBinding
import com.common.base.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import download.KeyboardListener

class ImmersionBarConfigurer(
    private val statusBarColorWhite: Boolean,
    private val immersion: Boolean,
    private val keyboardEnable: Boolean,
    private val fragment: AbWXPageFragment<ViewDataBinding, BaseViewModel>,
    private val container: View,
    private val needStatusPadding: Boolean
) : (ImmersionBar) -> Unit {

    override fun invoke(bar: ImmersionBar) {
        bar.statusBarColor(if (statusBarColorWhite) android.R.color.white else android.R.color.transparent)
        // True hides both status and navigation bars; false hides only the navigation bar.
        if (immersion) {
            bar.hideBar(BarHide.FLAG_HIDE_BAR)
        } else {
            bar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }
        bar.keyboardEnable(keyboardEnable)
        if (keyboardEnable) {
            bar.setOnKeyboardListener(
                KeyboardListener(
                    fragment.requireActivity(),
                    container,
                    needStatusPadding
                )
            )
        }
    }
}
