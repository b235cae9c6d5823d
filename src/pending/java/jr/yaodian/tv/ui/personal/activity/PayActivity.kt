/*
 * Hosts the activity_pay layout, bound through the variable id below, and adds no logic beyond the
 * base initView.
 */
package jr.yaodian.tv.ui.personal.activity

import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R

@AndroidEntryPoint
class PayActivity : Hilt_PayActivity() {

    override fun getLayoutId(): Int = R.layout.activity_pay

    override fun getVariableId(): Int = 33

    override fun initView() {
        super.initView()
    }
}
