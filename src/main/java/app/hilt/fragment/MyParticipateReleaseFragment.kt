/*
 * Shows two child pages in a ViewPager2 with swiping off, with titleText as the tab for page 0 and
 * subtitleText as the tab for page 1. A page callback keeps currentPosition in step and restyles
 * the tabs. refreshPages reloads the pages that exist, and pageIndex defers to the visible one;
 * both find pages by their "f<id>" tag.
 */
package app.hilt.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.AbstractPagerBinding
import app.dialogs.DialogClickListener
import app.hilt.tab.ClickDispatcher
import pager.ParticipatePagerAdapter
import app.tracking.BaseTrackingFragment
import app.tracking.TrackingSource
import app.ui2.setMediumFont
import app.ui2.setRegularFont
import com.common.base.BaseViewModel
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshFragment

class MyParticipateReleaseFragment :
    BaseTrackingFragment<AbstractPagerBinding, BaseViewModel>(), OffsetListener {

    companion object {
        /**
         * Seeds currentPosition. initView asks for page 0 directly instead of reading this value.
         */
        const val DEFAULT_TAB = 0
    }
    /**
     * Calls loadData(true) on pages 0 and 1 if they have been created. Any other page is skipped
     * by the safe cast.
     */
    fun refreshPages() {
        // Pages are tagged "f<id>" by the pager adapter.
        (childFragmentManager.findFragmentByTag("f${0}") as? SmartRefreshFragment<*, *, *>)
            ?.loadData(true)
        (childFragmentManager.findFragmentByTag("f${1}") as? SmartRefreshFragment<*, *, *>)
            ?.loadData(true)
    }
    /**
     * Written only by onPageSelected and read by pageIndex.
     */
    private var currentPosition = DEFAULT_TAB

    override fun onOffsetChanged(offset: Float) {}

    override fun initView() {
        with(binding) {
            // Both listeners receive the binding, since this refers to it inside with(binding).
            titleText.setOnClickListener(ClickDispatcher(this))
            subtitleText.setOnClickListener(DialogClickListener(this))

            pager.apply {
                isUserInputEnabled = false
                // With only two pages, a limit of 2 lets both stay created, so refreshPages can
                // reach them.
                offscreenPageLimit = 2
                adapter = ParticipatePagerAdapter(
                    listOf(0, 1),
                    childFragmentManager,
                    lifecycle
                )

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPosition = position
                        when (position) {
                            0 -> {
                                titleText.isSelected = true
                                subtitleText.isSelected = false
                                titleText.setMediumFont()
                                subtitleText.setRegularFont()
                            }
                            1 -> {
                                titleText.isSelected = false
                                subtitleText.isSelected = true
                                titleText.setRegularFont()
                                subtitleText.setMediumFont()
                            }
                        }
                    }
                })
                // Removes the overscroll glow of the pager's inner RecyclerView, which is its
                // first child.
                val rv = getChildAt(0) as RecyclerView
                rv.overScrollMode = View.OVER_SCROLL_NEVER
            }
            pager.setCurrentItem(0, false)
        }
    }

    override val pageName = "K_TABBAR_MINE"

    /**
     * Uses 1 when the current page cannot be found or is not a TrackingSource.
     */
    override val pageIndex get() =
        (childFragmentManager.findFragmentByTag("f$currentPosition") as? TrackingSource)?.pageIndex
            ?: 1

    override fun getLayoutId() = R.layout.fragment_personal_task
}
