/*
 * Hosts the video tabs: a tab indicator bound to a ViewPager2. Selecting any tab other than the
 * first requires login; if login is needed, the pager jumps back to tab 0 after 200 ms. On tab 1,
 * a user who has not joined a rural group gets NoRuralDialog. currentPosition carries the selected
 * page from the page callback to showNoRuralDialog.
 */
package jr.yaodian.tv.ui.video.fragment

import androidx.viewpager2.widget.ViewPager2
import com.telbevex.common.base.BaseViewModel
import com.telbevex.common.extension.getStatusBarHeight
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.base.BaseBindingFragment
import jr.yaodian.tv.databinding.FragmentHomeVideoBinding
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.extension.initViewPager
import jr.yaodian.tv.extension.routeToLogin
import jr.yaodian.tv.ui.rural.dialog.NoRuralDialog
import jr.yaodian.tv.ui.video.adapter.HomeVideoAdapter
import kotlinx.coroutines.delay

@AndroidEntryPoint
class HomeVideoFragment: BaseBindingFragment<FragmentHomeVideoBinding,BaseViewModel>() {

    var currentPosition = 0

    override fun initContentView(): Int = R.layout.fragment_home_video

    override fun initView() {
        super.initView()
        // Top padding equals the status bar height, so the tabs sit below it.
        binding.root.setPadding(0, requireContext().getStatusBarHeight(), 0, 0)
        // The same title list feeds the adapter and the indicator, so the tab count and the page
        // count match.
        val titles: List<String> = resources.getStringArray(R.array.homeVideo).toList()
        val videoAdapter = HomeVideoAdapter(titles, parentFragmentManager, lifecycle)

        binding.magicIndicator.initViewPager(
            binding.viewPageVideo,
            titles,
            videoAdapter,
            20f,
            23f,
            R.color.color_70000000,
            R.color.color_2F2F2F,
            lineHeight = 8,
            isAdjustMode = true
        )
        binding.viewPageVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This is stored first because showNoRuralDialog reads it.
                currentPosition = position
                if (position != 0) {
                    //未登录时跳转登录，并退回第一页
                    if (requireActivity().routeToLogin()) {
                        launch {
                            delay(200)
                            // Jumps back without animation; the callback then fires for position
                            // 0, where no dialog is shown.
                            binding.viewPageVideo.setCurrentItem(0, false)
                        }
                        return
                    }
                }
                showNoRuralDialog()
            }
        })
    }


    fun showNoRuralDialog() {
        if (currentPosition == 1) {
            // NoRuralDialog is shown with its own simple class name as the tag, so this lookup
            // stops a second copy from opening.
            if (childFragmentManager.findFragmentByTag(NoRuralDialog::class.java.simpleName) != null) {
                return
            }
            val userInfo = UserInfoManager.getUserInfo()
            // No dialog appears when there is no user info.
            if (userInfo != null && !userInfo.joinRural) {
                NoRuralDialog().run {
                    show(this@HomeVideoFragment.childFragmentManager, javaClass.simpleName)
                }
            }
        }
    }

}
