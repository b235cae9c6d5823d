/*
 * Hosts the village list screen: it sets up the title bar with a back action that closes the
 * activity and the list title, then places a RuralFragment in the container.
 */
package jr.yaodian.tv.ui.rural.activity

import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.ActivityRuralBinding
import jr.yaodian.tv.ui.rural.fragment.RuralFragment

@AndroidEntryPoint
class RuralActivity : Hilt_RuralActivity<ActivityRuralBinding, BaseViewModel>() {

    override fun initContentView(): Int = R.layout.activity_rural

    override fun initView() {
        super.initView()

        binding.titleBar.let {
            it.ivBack.setOnClickListener { finish() }
            it.tvTitle.setText(R.string.txt_rural_list)
        }
        // add() puts a RuralFragment into the container only when none is there yet.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            // After recreation the fragment manager restores the earlier fragment itself, so
            // adding again would stack a second copy over it.
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, RuralFragment())
                    .commit()
        }
    }
}
