/*
 * Shows two child pages in a ViewPager2 with swiping off, uses titleView and subtitleView as tabs,
 * and opens on page 1 rather than page 0. The page callback stores the position and restyles the
 * tabs. refreshPages and pageIndex look the pages up by their "f<id>" tags.
 */
package app.hilt.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.FragmentPersonalDynamicBinding
import app.dialog.DialogClickListener
import pager.DynamicPagerAdapter
import app.tracking.BaseTrackingFragment
import app.tracking.TrackingSource
import app.ui.TaggedClickListener
import app.ui2.setMediumFont
import app.ui2.setRegularFont
import com.common.base.BaseViewModel
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshFragment

class MyLikeReleaseFragment :
    BaseTrackingFragment<FragmentPersonalDynamicBinding, BaseViewModel>(), OffsetListener {

    /**
     * Starts at DEFAULT_TAB, which is also the page requested at the end of initView, so pageIndex
     * targets page 1 before any callback arrives.
     */
    private var currentPosition = DEFAULT_TAB

    override fun onOffsetChanged(offset: Float) {}

    companion object {
        private const val DEFAULT_TAB = 1
    }
    /**
     * Reloads pages 0 and 1 where they exist. A missing page makes the safe cast yield null and is
     * skipped.
     */
    fun refreshPages() {
        // Pages are tagged "f<id>" by the pager adapter.
        (childFragmentManager.findFragmentByTag("f${0}") as? SmartRefreshFragment<*, *, *>)
            ?.loadData(true)
        (childFragmentManager.findFragmentByTag("f${1}") as? SmartRefreshFragment<*, *, *>)
            ?.loadData(true)
    }
    override fun initView() {
        with(binding) {
            // Here this is the binding, and it is passed to each listener.
            titleView.setOnClickListener(TaggedClickListener(this))
                subtitleView.setOnClickListener(
                    DialogClickListener(
                        this
                    )
                )
            pager.apply {
                isUserInputEnabled = false
                offscreenPageLimit = 2
                adapter = DynamicPagerAdapter(
                    listOf(0, 1),
                    childFragmentManager,
                    lifecycle
                )

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPosition = position
                        // Tab order is the reverse of page order: page 0 selects subtitleView and
                        // page 1 selects titleView.
                        when (position) {
                            0 -> {
                                titleView.isSelected = false
                                subtitleView.isSelected = true
                                titleView.setRegularFont()
                                subtitleView.setMediumFont()
                            }
                            1 -> {
                                titleView.isSelected = true
                                subtitleView.isSelected = false
                                titleView.setMediumFont()
                                subtitleView.setRegularFont()
                            }
                        }
                    }
                })
                val rv = getChildAt(0) as RecyclerView
                rv.overScrollMode = View.OVER_SCROLL_NEVER
            }
            // Opens on page 1 with no animation, since currentPosition still holds DEFAULT_TAB at
            // this point.
            pager.setCurrentItem(currentPosition, false)
        }
    }

    override val pageName = "K_TABBAR_MINE"

    /**
     * Falls back to 1 when the current page is missing or is not a TrackingSource.
     */
    override val pageIndex get() =
        (childFragmentManager.findFragmentByTag("f$currentPosition") as? TrackingSource)?.pageIndex
            ?: 1

    override fun getLayoutId() = R.layout.fragment_personal_dynamic
}
