/*
 * Hosts three titled pages in a ViewPager2, with a MagicIndicator title bar above it pushed below
 * the status bar. Switching to page 1 or 2, by tapping a title or by swiping, first calls
 * checkNeedLogin with type 0 or 1. When that returns true, a tap is ignored and a swipe is undone
 * after 200 ms; otherwise currentPosition is updated and the indicator follows. currentPosition
 * also finds the live child page by its "f<position>" tag for back presses and refreshes.
 * View-model events jump directly to a page, and the activity-scoped MainViewModel's badgeCount
 * shows or hides the badge view.
 */
package jr.yaodian.tv.ui.home.fragment

import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshFragment
import jr.yaodian.tv.ui.home.vm.MainViewModel
import jr.yaodian.tv.ui.widget.HomeTabPagerTitleView
import jr.yaodian.tv.ui.widget.ImagePagerIndicator
import ka.checkNeedLogin
import ka.setupPager
import kotlinx.coroutines.delay
import mb.TabPagerAdapter
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import util.ScreenUtils
import com.telbevex.common.extension.observe
import qa.BaseTabFragment
import z9.ScrollableFragment

@AndroidEntryPoint
class HomeTabFragment : BaseTabFragment() {
    override val layoutId: Int
        get() = R.layout.home_tab

    // 当前选中位置
    private var currentPosition = -1

    /**
     * The navigator and the pager adapter are both built from this list, so each index names the
     * same page in both.
     */
    var titles = arrayListOf("推荐", "关注", "家乡")

    override fun getModuleType(): Int = 19

    override fun initView() {
        super.initView()
        val statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext())
        val params = binding.magicIndicator.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = statusBarHeight
        binding.magicIndicator.layoutParams = params
        binding.viewPager.setupPager()
        initPager()
    }

    override fun onBackPressed(): Boolean {
        // Only a ScrollableFragment receives the back press. True is returned in every case, so
        // the press always counts as handled here.
        val fragment = childFragmentManager.findFragmentByTag("f${currentPosition}")
        if (fragment is ScrollableFragment) {
            fragment.onBackPressed()
        }
        return true
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The provider is scoped to the activity, so this MainViewModel is the activity's instance
        // rather than one owned by this fragment.
        val mainViewModel =
            ViewModelProvider(requireActivity(), defaultViewModelProviderFactory).get(MainViewModel::class.java)
        observe(mainViewModel.badgeCount) {
            binding.badgeView.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
        // Each tab event acts only on true. Setting currentItem still goes through onPageSelected,
        // so jumps to pages 1 and 2 face the same login check.
        observe(viewModel.tab0Event) {
            if (it) {
                binding.viewPager.currentItem = 0
            }
        }

        observe(viewModel.tab2Event) {
            if (it) {
                binding.viewPager.currentItem = 2
            }
        }

        observe(viewModel.tab1Event) {
            if (it) {
                binding.viewPager.currentItem = 1
            }
        }
    }

    // 创建导航栏
    fun createTitleNavigator(titles: ArrayList<String>): CommonNavigator {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = TabTitleAdapter(titles, this)
        return commonNavigator
    }

    /**
     * 导航栏适配器
     */
    private class TabTitleAdapter(
        val list: ArrayList<String>,
        private val fragment: HomeTabFragment
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            return ImagePagerIndicator(context!!).apply {
                setMMode(2)
            }
        }

        override fun getTitleView(context: Context, index: Int): HomeTabPagerTitleView {
            val pagerTitleView = HomeTabPagerTitleView(context)
            // Both colours use the same resource, so the title colour does not change with
            // selection.
            pagerTitleView.selectedColor =
                ContextCompat.getColor(context, R.color.color_CC2C2C2C)
            pagerTitleView.normalColor =
                ContextCompat.getColor(context, R.color.color_CC2C2C2C)
            pagerTitleView.text = list[index]
            pagerTitleView.setOnClickListener {
                // 第一页不做限制
                if (index != 0) {
                    // Title index maps to a check type: 1 to 0, 2 to 1. A true result returns
                    // before the pager moves.
                    val handle = fragment.viewModel.checkNeedLogin(
                        type = when (index) {
                            1 -> 0
                            2 -> 1
                            else -> -1
                        }
                    )
                    if (handle) return@setOnClickListener
                }
                fragment.binding.viewPager.currentItem = index
            }
            val padding = context.resources.getDimensionPixelOffset(R.dimen.dp_16)
            pagerTitleView.setPadding(padding, 0, padding, 0)
            return pagerTitleView
        }
    }

    fun createPagerAdapter(tabIdList: List<String>): TabPagerAdapter {
        return TabPagerAdapter(tabIdList, childFragmentManager, lifecycle, requireActivity())
    }

    fun initPager() {
        with(binding) {
            magicIndicator.navigator = createTitleNavigator(titles)
            val containerHelper = FragmentContainerHelper(magicIndicator)
            containerHelper.setInterpolator(LinearInterpolator())
            // The helper is never attached to the pager. onPageSelected calls handlePageSelected
            // itself, so the indicator moves only for pages that pass the check.
            containerHelper.setDuration(200)
            (magicIndicator.navigator as CommonNavigator).apply {
                titleContainer.isBaselineAligned = true
                setPadding(0, 0, 0, ScreenUtils.dp2px(context, 4))
            }
            viewPager.apply {
                // With three pages, a limit of 1 keeps every page created while the middle page is
                // shown.
                offscreenPageLimit = 1
                adapter = createPagerAdapter(titles)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // 第一页不做限制
                        if (position == 0) {
                            // onBackPressed runs before currentPosition changes, so the page being
                            // left gets the back call. The extra view is hidden here and shown
                            // only on page 2.
                            onBackPressed()
                            currentPosition = position
                            extraView.visibility = View.GONE
                            containerHelper.handlePageSelected(position, false)
                            return super.onPageSelected(position)
                        }
                        val type = when (position) {
                            1 -> 0
                            2 -> 1
                            else -> -1
                        }
                        val handle = viewModel.checkNeedLogin(type = type)
                        // A blocked page leaves currentPosition unchanged, and after 200 ms the
                        // pager returns to it. For example, a swipe from 0 to 1 while the check
                        // returns true goes back to page 0, and that return passes through the
                        // unchecked position 0 branch.
                        if (handle) {
                            // 未通过校验时延时切回原来的页
                            launchTask {
                                delay(200)
                                binding.viewPager.currentItem = getCurrentPosition()
                            }
                        } else {
                            onBackPressed()
                            currentPosition = position
                            extraView.visibility = if (position == 2) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            containerHelper.handlePageSelected(position, false)
                            super.onPageSelected(position)
                        }
                    }
                })
                (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                (viewPager.getChildAt(0) as RecyclerView).layoutManager!!.isItemPrefetchEnabled = false
            }
        }
    }

    /**
     * 刷新当前选中页
     */
    fun refreshCurrentFragment() {
        // Refreshes only when the current page is a SmartRefreshFragment. Otherwise, or before any
        // page is selected, nothing happens.
        val fragment =
            childFragmentManager.findFragmentByTag("f${currentPosition}")
        if (fragment is SmartRefreshFragment) fragment.refreshData()
    }

    fun getCurrentPosition() = currentPosition

    /**
     * Only the stored index changes; the pager and the indicator are not moved.
     */
    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    companion object
}
