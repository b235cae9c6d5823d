/*
 * Shows two task fragment pages from TaskPagerAdapter in a ViewPager2 with swiping disabled, so
 * only the labels switch pages: the left label opens page 0 and the right label opens page 1. The
 * page-change callback stores currentPage and keeps exactly one label selected. pageIndex then
 * finds the fragment for currentPage and reports its tracking index.
 */
package jr.yaodian.tv.ui.personal.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseActivity
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ViewPagerContentBinding
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.tv.R
import pager.TaskPagerAdapter
import app.tracking.TrackingSource

@AndroidEntryPoint
class PersonalTaskActivity : Hilt_PersonalTaskActivity<ViewPagerContentBinding, BaseViewModel>() {
    private var currentPage = defaultIndex

    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_personal_task

    override val pageName: String get() = "K_TABBAR_MINE"


    /**
     * Returns the visible fragment's own pageIndex, found through the "f" + position tag. It
     * reports 1 if no fragment has that tag yet or the fragment is not a TrackingSource.
     */
    override val pageIndex: Int get() {
        val fragment =
            supportFragmentManager.findFragmentByTag("f" + this.currentPage) as? TrackingSource
        return fragment?.pageIndex ?: 1
    }

    override fun initView() {
        binding.apply {
            binding.titleBar.apply {
                ivBack.setOnClickListener { finish() }
                tvTitle.text = UserInfoManager.getUserInfo()?.userName ?: ""
            }
            // The initial selection matches page 0, where the pager starts.
            leftLabel.isSelected = true
            rightLabel.isSelected = false
            leftLabel.setOnClickListener {
                pager.setCurrentItem(0, false)
            }
            rightLabel.setOnClickListener {
                pager.setCurrentItem(1, false)
            }
            pager.apply {
                setUserInputEnabled(false)
                offscreenPageLimit = 2
                adapter = TaskPagerAdapter(listOf(0, 1), supportFragmentManager, lifecycle)
                // Label states are updated here rather than in the click listeners, so every page
                // change, however triggered, keeps the labels in step.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPage = position
                        when (position) {
                            0 -> {
                                leftLabel.isSelected = true
                                rightLabel.isSelected = false
                            }
                            1 -> {
                                leftLabel.isSelected = false
                                rightLabel.isSelected = true
                            }
                        }
                    }
                })
                (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }
}
