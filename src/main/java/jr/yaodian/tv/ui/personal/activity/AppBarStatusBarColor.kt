/*
 * Function object that sets an ImmersionBar's status bar color to the gray_f6eef8 color resource.
 */
package jr.yaodian.tv.ui.personal.activity

import com.gyf.immersionbar.ImmersionBar
import jr.yaodian.tv.R

internal object AppBarStatusBarColor : (ImmersionBar) -> Unit {
    override fun invoke(bar: ImmersionBar) {
        bar.statusBarColor(R.color.gray_f6eef8)
    }
}
