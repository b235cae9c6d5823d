/*
 * Hosts the find screen: a header, a row of label tabs and a ViewPager2 with one page per label.
 * Labels start loading the first time the fragment becomes visible. Each label list from the view
 * model is merged into titles, which feeds both the tab navigator and the pager adapter.
 * setupMagicIndicator builds the navigator, divider and pager once, and on later lists only resets
 * the divider and notifies the pager. currentIndex is updated on each page selection, so
 * scroll-distance queries and refresh requests reach the visible child fragment by its tag.
 */
package jr.yaodian.tv.ui.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import ia.FragmentFindBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.LabelListMenuEntity
import jr.yaodian.tv.ui.home.vm.FindTabViewModel
import jr.yaodian.tv.ui.widget.FindPagerTitleView
import ka.setBold
import mb.FindTabPagerAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.telbevex.common.extension.getStatusBarHeight
import com.telbevex.common.extension.observe
import qa.BaseTabFragment
import z9.ScrollableFragment

/**
 * 发现
 */
@AndroidEntryPoint
class FindFragment : BaseTabFragment() {

    /**
     * Starts with a fixed 全部 entry; its labId of 0 keeps it at the front across label reloads.
     */
    private val titles: MutableList<LabelListMenuEntity> by lazy {
        val mTitles = mutableListOf<LabelListMenuEntity>()
        mTitles.add(0, LabelListMenuEntity(0, "全部"))
        mTitles
    }

    /**
     * Stays -1 until the first page is selected, so tag lookups find nothing before then.
     */
    private var currentIndex: Int = -1

    override fun getTabKey(): String = "K_TABBAR_DISCOVERY"

    override fun getLayoutId(): Int = R.layout.fragment_find

    override fun getVariableId(): Int = 18

    override fun getChildScrollDistance(): Int {
        // Looks up the child by the tag f plus the selected position. If there is no match, or the
        // page is not a ScrollableFragment, the distance falls back to 1.
        val fragment = childFragmentManager.findFragmentByTag("f$currentIndex") as? ScrollableFragment
        return fragment?.getChildScrollDistance() ?: 1
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        (viewModel as FindTabViewModel).loadLabels()
    }

    override fun initView() {
        super.initView()
        (binding as FragmentFindBinding).root.setPadding(0, requireContext().getStatusBarHeight(), 0, 0)
        val headerLwv = (binding as FragmentFindBinding).header
        headerLwv.backView.visibility = View.INVISIBLE
        headerLwv.titleText.text = resources.getText(R.string.goto_find)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe((viewModel as FindTabViewModel).labelList()) {
            // Drops every entry whose labId is not 0, then appends the new labels. For example,
            // [全部(0), A(5), B(7)] merged with [C(9)] becomes [全部(0), C(9)].
            titles.removeAll {
                it.labId != 0
            }
            titles.addAll(it)
            setupMagicIndicator()
        }
    }

    /**
     * 创建navigator
     */
    private fun createNavigator(): CommonNavigator {
        return CommonNavigator(requireContext()).apply {
            adapter = object : CommonNavigatorAdapter() {

                // Reads titles directly, so the count follows the latest merge.
                override fun getCount(): Int = titles.size

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // With a line height of zero the indicator draws nothing, and the selected tab
                    // shows only through its title colours.
                    indicator.lineHeight = 0f
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): FindPagerTitleView {
                    val pagerTitleView = FindPagerTitleView(context).apply {
                        setBold()
                        textSize = 14f
                        selectedColor = l0.a_2.b(context, R.color.tabTextColor)
                        normalColor = l0.a_2.b(context, R.color.tv_999)
                        text = titles[index].labName
                        // Tapping a title moves the pager to the same index, so tabs and pages
                        // stay aligned one to one.
                        setOnClickListener {
                            (binding as FragmentFindBinding).viewPager.currentItem = index
                        }
                    }
                    return pagerTitleView
                }
            }
        }
    }

    /**
     * 创建FragmentPagerAdapter
     */
    private fun createPagerAdapter(): FindTabPagerAdapter {
        return FindTabPagerAdapter(titles, childFragmentManager, lifecycle)
    }

    /**
     * 更新指示器
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupMagicIndicator() {
        val magicIndicator = (binding as FragmentFindBinding).magicIndicator
        // A null navigator means this is the first setup. Every later label list takes the else
        // branch, so the pager adapter and the page callback are created only once.
        if (magicIndicator.navigator == null) {
            val commonNavigator = createNavigator()
            magicIndicator.navigator = commonNavigator
            commonNavigator.let {
                it.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                it.titleContainer.dividerDrawable = IndicatorDividerDrawable(magicIndicator)
            }
            val viewPagerHelper = ef.a_2(magicIndicator)
            viewPagerHelper.k(LinearInterpolator())
            viewPagerHelper.j(200)
            val viewPager = (binding as FragmentFindBinding).viewPager
            // Keeps one neighbouring page alive on each side of the current one.
            viewPager.offscreenPageLimit = 1
            viewPager.adapter = createPagerAdapter()
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Stored so that getChildScrollDistance and refreshCurrentItem can find the
                    // visible child by its tag.
                    currentIndex = position
                    viewPagerHelper.i(position, false)
                }
            })
            (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        } else {
            magicIndicator.navigator.e()
            val commonNavigator = magicIndicator.navigator as CommonNavigator
            commonNavigator.let {
                it.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                it.titleContainer.dividerDrawable = ReusedDividerDrawable(magicIndicator)
            }
            //适配器刷新数据
            (binding as FragmentFindBinding).viewPager.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 刷新当前列表
     */
    fun refreshCurrentItem() {
        // Acts only when the visible page is a FindItemFragment. Before any page is selected the
        // tag is f-1, and nothing happens.
        val fragment = this.childFragmentManager.findFragmentByTag("f$currentIndex") as? FindItemFragment
        fragment?.refreshData()
    }
}
