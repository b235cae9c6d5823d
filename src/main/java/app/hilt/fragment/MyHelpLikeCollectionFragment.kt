/*
 * Hosts three child pages in a ViewPager2 with swiping turned off, using three text views as tabs.
 * initView wires the tabs and installs the adapter. It also registers a page callback that records
 * the current position and restyles the tabs. refreshPages and pageIndex then find the live child
 * pages through childFragmentManager, by their "f<id>" tags and the shared currentPosition.
 */
package app.hilt.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.AbstractThreeTextPagerBinding
import app.dialog.DialogClickListener
import app.dialog.ViewClickDispatcher
import pager.HelpLikeCollectionPagerAdapter
import app.tracking.TrackingSource
import app.ui.TaggedClickListener
import app.ui2.setMediumFont
import app.ui2.setRegularFont
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshFragment

@AndroidEntryPoint
class MyHelpLikeCollectionFragment :
    HiltMyHelpLikeCollectionFragment<AbstractThreeTextPagerBinding, BaseViewModel>(), OffsetListener {

    companion object {
        private const val DEFAULT_TAB = 0
    }

    /**
     * The last page reported by onPageSelected. pageIndex reads it to find the visible child page,
     * so it holds DEFAULT_TAB until the pager reports a page.
     */
    private var currentPosition = DEFAULT_TAB
    /**
     * Reloads each page that exists by calling loadData(true). A page that is not yet created, or
     * is not a SmartRefreshFragment, makes the safe cast yield null and is skipped.
     */
    fun refreshPages() {
        // Pages are tagged "f<id>" by the pager adapter.
        (childFragmentManager.findFragmentByTag("f${0}") as? SmartRefreshFragment<*, *, *>)
            ?.loadData(true)
        (childFragmentManager.findFragmentByTag("f${1}") as? SmartRefreshFragment<*, *, *>)
            ?.loadData(true)
        (childFragmentManager.findFragmentByTag("f${2}") as? SmartRefreshFragment<*, *, *>)
            ?.loadData(true)
    }
    /**
     * Offset changes are ignored here.
     */
    override fun onOffsetChanged(offset: Float) {}

    override fun initView() {
        with(binding) {
            // Inside with(binding), this is the binding, so each listener receives the binding
            // rather than the fragment.
            secondText.setOnClickListener(ViewClickDispatcher(this))
            thirdText.setOnClickListener(TaggedClickListener(this))
            firstText.setOnClickListener(
                DialogClickListener(
                    this
                )
            )

            pager.apply {
                // Swiping is disabled, so the page changes only through setCurrentItem.
                isUserInputEnabled = false
                // Keeps up to two pages on each side laid out. With three pages, all of them can
                // stay created for refreshPages and pageIndex to find.
                offscreenPageLimit = 2
                // The "uid" argument may be absent, and then null is handed to the adapter.
                val uid = arguments?.getString("uid")
                adapter = HelpLikeCollectionPagerAdapter(
                    listOf(0, 1, 2),
                    childFragmentManager,
                    lifecycle,
                    uid
                )

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPosition = position
                        // Page 0 highlights secondText, page 1 thirdText, page 2 firstText;
                        // exactly one tab is selected and medium weight.
                        when (position) {
                            0 -> {
                                secondText.isSelected = true
                                thirdText.isSelected = false
                                firstText.isSelected = false
                                secondText.setMediumFont()
                                thirdText.setRegularFont()
                                firstText.setRegularFont()
                            }
                            1 -> {
                                secondText.isSelected = false
                                thirdText.isSelected = true
                                firstText.isSelected = false
                                secondText.setRegularFont()
                                thirdText.setMediumFont()
                                firstText.setRegularFont()
                            }
                            2 -> {
                                secondText.isSelected = false
                                thirdText.isSelected = false
                                firstText.isSelected = true
                                secondText.setRegularFont()
                                thirdText.setRegularFont()
                                firstText.setMediumFont()
                            }
                        }
                    }
                })
                // The first child of a ViewPager2 is its inner RecyclerView; turning off its
                // overscroll removes the edge glow.
                val rv = getChildAt(0) as RecyclerView
                rv.overScrollMode = View.OVER_SCROLL_NEVER
            }
            // Asks for the page already shown, without animation.
            pager.setCurrentItem(pager.currentItem, false)
        }
    }

    override val pageName = "K_TABBAR_MINE"

    /**
     * Delegates to the visible page's own pageIndex. It falls back to 1 when that page is missing
     * or is not a TrackingSource, for example before page 0 is attached.
     */
    override val pageIndex get() =
        (childFragmentManager.findFragmentByTag("f$currentPosition") as? TrackingSource)?.pageIndex
            ?: 1

    override fun getLayoutId() = R.layout.fragment_public_welfare
}
