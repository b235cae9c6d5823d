/*
 * Opens full screen and hosts a single fragment chosen by the "page_type" extra. Type 0 creates
 * ChooseBackgroundFragment and forwards cover_id and cover_img as its arguments. Any other type,
 * or having no extras at all, leaves the container empty.
 */
package jr.yaodian.tv.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding2.BaseFragmentBinding
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.fragment.ChooseBackgroundFragment
import app.ui2.setFullScreen

@AndroidEntryPoint
class SmartRefreshNewActivity : Hilt_SmartRefreshNewActivity<BaseFragmentBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_refresh
    }

    override fun initView() {
        setFullScreen()
        val bundle = intent.extras
        bundle?.let {
            // Bundle.getInt returns 0 for a missing key, so extras without page_type open the
            // background chooser.
            val type = bundle.getInt("page_type")
            var fragment: Fragment? = null
            when (type) {
                0 -> {
                    //自定义背景跳转
                    val id = intent.extras?.getInt("cover_id") ?: -1
                    val imgId = intent.extras?.getString("cover_img") ?: ""
                    fragment = ChooseBackgroundFragment()
                    val bundle1 = Bundle()
                    bundle1.putInt("cover_id", id)
                    bundle1.putString("cover_img", imgId)
                    fragment.arguments = bundle1
                }
            }
            fragment?.let {
                // Adds, rather than replaces, the fragment into R.id.fragment_container.
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, it, null).commit()
            }
        }
    }


}
