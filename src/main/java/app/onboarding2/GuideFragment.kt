/*
 * Shows one onboarding image, chosen by the guide_position argument and shifted below the status
 * bar. Only position 2 also reveals a label whose clicks go through ViewClickDispatcher.
 */
package app.onboarding2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.databinding2.FragmentGuideBinding
import app.dialog.ViewClickDispatcher
import app.ui2.DeviceUtils
import com.common.base.BaseFragment
import com.common.base.BaseViewModel
import jr.yaodian.tv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuideFragment : BaseFragment<FragmentGuideBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_guide
    }

    override fun initView() {
        val context = requireContext()

        // Push the image below the status bar
        (binding.icon.layoutParams as ConstraintLayout.LayoutParams).let {
            // Adds to the margin set in the layout rather than replacing it, e.g. a 16px margin
            // with a 24px status bar becomes 40px.
            it.topMargin += DeviceUtils.getStatusBarHeight(context)
            binding.icon.layoutParams = it
        }
        // Bundle.getInt yields 0 for a missing key, so DEFAULT_POSITION only applies when there
        // are no arguments; any other unknown position falls back to guide_0.
        var position = arguments?.getInt("guide_position") ?: DEFAULT_POSITION
        val res = when (position) {
            0 -> R.drawable.guide_0
            1 -> R.drawable.guide_1
            2 -> R.drawable.guide_2
            else -> R.drawable.guide_0
        }
        binding.icon.setImageResource(res)
        if (position == 2) {
            binding.label.isVisible = true
            binding.label.setOnClickListener(ViewClickDispatcher(this))
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
