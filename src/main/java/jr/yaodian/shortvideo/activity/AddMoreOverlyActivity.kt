/*
 * Hosts a single AddMoreOverlyFragment in R.id.container, passing it the integer list received
 * under "more_overly" in the intent extras.
 */
package jr.yaodian.shortvideo.activity

import android.os.Bundle
import androidx.fragment.app.commit
import app.databinding3.AddMoreOverlyBinding
import com.common.base.BaseViewModel
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.fragment.AddMoreOverlyFragment

@AndroidEntryPoint(BaseActivity::class)
class AddMoreOverlyActivity :
    Hilt_AddMoreOverlyActivity<AddMoreOverlyBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_add_more_overly

    override fun initView() {
        // A missing extras bundle or key yields an empty list, so the fragment always gets a
        // non-null list.
        val list = intent.extras?.getIntegerArrayList("more_overly") ?: arrayListOf<Int>()
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) supportFragmentManager.commit {
            add(R.id.container, AddMoreOverlyFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList("more_overly", list)
                }
            })
        }
    }
}
