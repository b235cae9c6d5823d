/*
 * Hosts PersonalNewFragment in fragment_container, passing it a "personal_activity" flag set to
 * true. It sets the status bar through setActivityImmersionBar with transparent set to false and
 * transparentBar().
 */
package jr.yaodian.tv.ui.personal.activity

import android.os.Bundle
import app.ui2.setActivityImmersionBar
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.FragmentContainerBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment

@AndroidEntryPoint
class PersonalActivity :
    Hilt_PersonalActivity<FragmentContainerBinding, BaseViewModel>() {

    override fun initView() {
        setActivityImmersionBar(transparent = false) { transparentBar() }
        // The fragment is added only when the container is empty. When the fragment manager
        // restores a fragment, for example after recreation, no second copy is added.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container,
                PersonalNewFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("personal_activity", true)
                    }
                })
            .commit()
    }

    override fun getLayoutId() = R.layout.activity_personal
}
