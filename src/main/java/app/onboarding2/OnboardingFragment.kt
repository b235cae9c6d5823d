/*
 * Hosts a three-page ViewPager2 of onboarding guides and keeps three indicator views in step with
 * the selected page. GuidePagerAdapter is given the list [0, 1, 2] plus this fragment's child
 * manager and lifecycle. The page callback marks exactly one indicator selected, and initView
 * presets the first one before any swipe. The container is moved below the status bar, and its
 * clicks go to a TaggedClickListener.
 */
package app.onboarding2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.ImagePagerBinding
import app.onboarding.GuidePagerAdapter
import app.ui.TaggedClickListener
import app.ui2.DeviceUtils
import com.common.base.BaseFragment
import com.common.base.BaseViewModel
import jr.yaodian.tv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingFragment : BaseFragment<ImagePagerBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_page
    }

    override fun initView() {
        binding.viewPager.apply {
            adapter = GuidePagerAdapter(
                listOf(0, 1, 2),
                childFragmentManager,
                lifecycle
            )
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Positions outside 0..2 leave the indicators unchanged, so each extra page needs
                // its own branch and indicator here.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    with(binding) {
                        when (position) {
                            0 -> {
                                firstIndicator.isSelected = true
                                secondIndicator.isSelected = false
                                thirdIndicator.isSelected = false
                            }

                            1 -> {
                                firstIndicator.isSelected = false
                                secondIndicator.isSelected = true
                                thirdIndicator.isSelected = false
                            }

                            2 -> {
                                firstIndicator.isSelected = false
                                secondIndicator.isSelected = false
                                thirdIndicator.isSelected = true
                            }
                        }
                    }
                }
            })
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        }
        with(binding) {
            firstIndicator.isSelected = true
            secondIndicator.isSelected = false
            thirdIndicator.isSelected = false
            // Top margin equals the status bar height
            (container.layoutParams as ConstraintLayout.LayoutParams).let {
                // Assigns rather than adds, so any margin from the layout is replaced by the
                // status bar height.
                it.topMargin = DeviceUtils.getStatusBarHeight(requireContext())
                container.layoutParams = it
            }
            container.setOnClickListener(TaggedClickListener(this@OnboardingFragment))
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
