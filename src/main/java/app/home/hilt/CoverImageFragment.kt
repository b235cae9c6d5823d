/*
 * Shows one image in a single-icon layout, loading it from the "URL" string argument; nothing
 * loads when arguments or that key are missing.
 */
package app.home.hilt

import com.common.base.BaseFragment
import com.common.base.BaseViewModel
import com.common.extension.loadImage
import app.databinding2.SingleIconBinding
import jr.yaodian.tv.R

class CoverImageFragment : BaseFragment<SingleIconBinding, BaseViewModel>() {
    override fun initView() {
        arguments?.getString("URL")?.let {
            binding.iconView.loadImage(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_image_browsing
}
