/*
 * Shows another user's profile page. It has a collapsing header with a cover image, a follow
 * button and a live badge, and two tabs ("作品", "喜欢") in a ViewPager2 linked to a MagicIndicator.
 * The profile id comes in through the "user_id" argument set by newInstance and is read in
 * initView. loadUser then asks PersonalViewModel for the user, and the userInfo LiveData observer
 * restyles the follow buttons and live badge. The app bar offset listener fades in a white toolbar
 * background and swaps the header buttons for a compact toolbar. currentPage follows the selected
 * page and is used to look up the child fragment tagged "f" plus that index.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bb.ShareDialog
import cb.BaseFragment
import com.blankj.utilcode.util.d_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import dagger.hilt.android.AndroidEntryPoint
import ab.TabPagerAdapter
import logging.AppLogger
import ia.ActivityOtherInfoMainBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshFragment
import jr.yaodian.tv.base.SmartRefreshNewActivity
import jr.yaodian.tv.data.model.personal.PreShareEntity
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.home.dialog.HomeTownChooseDialog
import jr.yaodian.tv.ui.personal.dialog.ReportDialog
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel
import jr.yaodian.tv.ui.widget.PersonalTabPagerTitleView
import ka.needLogin
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import pb.BackHandler
import com.telbevex.common.extension.dp2px
import com.telbevex.common.extension.getScreenWidth
import q6.observeLiveData
import app.ui2.showToast
import z9.ScrollableFragment
import kotlin.math.abs

/**
 * 他人个人中心
 * */
@AndroidEntryPoint
class OtherInfoFragment : BaseFragment<ActivityOtherInfoMainBinding, PersonalViewModel>() {

    override fun getLayoutId() = R.layout.activity_other_info_main
    override fun getFragmentTag(): String = "K_OTHER_INFO"
    override fun getFragmentType() = 34

    /**
     * Titles for the tabs; both the indicator's TabAdapter and the pager adapter are built from
     * this one list, so their counts match.
     */
    var tabTitles: ArrayList<String> = arrayListOf("作品", "喜欢")
    /**
     * Index of the selected page, written only through setCurrentPage from the page-change
     * callback and read by resetAppBarScroll and getPageCount.
     */
    private var currentPage = 0

    /**
     * Starts empty, is filled from the "user_id" argument in initView and is reassigned by
     * loadUser; the report dialog, follower lists and pager adapter all take it.
     */
    var userId: String = ""

    companion object {
        /**
         * Stores the id under "user_id", the key initView reads back.
         */
        fun newInstance(uId: String): OtherInfoFragment {
            return OtherInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("user_id", uId)
                }
            }
        }
    }

    /**
     * Offset is 0 when the app bar is fully expanded and grows more negative as it collapses; the
     * collapsed fraction of the scroll range sets the alpha of the white toolbar background, e.g.
     * offset -150 with range 300 gives 0.5 and alpha 127.
     */
    private val offsetListener = AppBarLayout.d_2 { _: AppBarLayout?, verticalOffset: Int ->
        //渐变
        val stickFraction = abs(verticalOffset * 1f) / binding.appBar.totalScrollRange
        //设置背景色
        binding.toolbarBackground.setBackgroundColor(applyAlphaFraction(Color.WHITE, stickFraction))
        // At full expansion only the toolbar and title are hidden; the header buttons and the
        // toolbar follow button keep whatever state the previous offset left them in.
        if (verticalOffset == 0) {
            binding.toolbar.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
        } else if (verticalOffset < 0) {
            val headHeight = binding.headerLayout.height
            val toolbarHeight = binding.toolbar.height
            // The compact toolbar appears once the collapsed distance reaches header height minus
            // three toolbar heights, e.g. header 600 and toolbar 100 switch at |offset| 300; the
            // header back and more buttons hide at the same time, so only one pair is visible.
            if (abs(verticalOffset) >= headHeight - toolbarHeight * 3) {
                binding.toolbar.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvToolbarFocus.visibility = View.VISIBLE
                // Before user info has loaded the nickname is null and the title text is set to
                // null.
                var title = viewModel.userInfo().value?.nickName
                if (title != null) {
                    //长度限制
                    if (title.length > 6) {
                        // Names over six characters keep their first six plus "...", so an
                        // eight-character name shows six characters and the ellipsis.
                        title = title.substring(0, 6) + "..."
                    }
                }
                binding.tvTitle.text = title
                binding.ivBack.visibility = View.GONE
                binding.ivMore.visibility = View.GONE
            } else {
                binding.toolbar.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
                binding.tvToolbarFocus.visibility = View.GONE
                binding.ivBack.visibility = View.VISIBLE
                binding.ivMore.visibility = View.VISIBLE
            }
        } else {
            // A positive offset is treated like a partial collapse: header buttons shown, toolbar
            // hidden.
            binding.toolbar.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            binding.tvToolbarFocus.visibility = View.GONE
            binding.ivBack.visibility = View.VISIBLE
            binding.ivMore.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun resetAppBarScroll() {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val top = behavior.E()
            if (top != 0) {
                val fragmentById =
                    childFragmentManager.findFragmentByTag("f${currentPage}") as? SmartRefreshFragment
                fragmentById?.let {
                    it.scrollToPosition(0)
                }
                behavior.G(0)
                binding.appBar.setExpanded(true)
                // ViewPager2 keeps its pages in a RecyclerView as its first child; the overscroll
                // glow on it is switched off again here.
                val pageRecy = binding.viewPager.getChildAt(0) as RecyclerView
                pageRecy.overScrollMode = View.OVER_SCROLL_NEVER
                binding.ivBack.visibility = View.VISIBLE
                binding.ivMore.visibility = View.VISIBLE
            }
        }
    }

    fun setCurrentPage(v: Int) {
        this.currentPage = v
    }

    override fun initData() {
        super.initData()
        // loadUser reads the userId field as it stands at this point.
        loadUser(userId)
    }

    override fun initView() {
        super.initView()
        binding.appBar.b(offsetListener)

        val width = getScreenWidth(requireActivity())
        // The cover keeps a 375:170 ratio of the screen width, e.g. 1080 px gives 489.6, stored as
        // 489.
        val height = width / 375.0 * 170.0

        val coverParams = binding.ivCover.layoutParams as ConstraintLayout.LayoutParams
        coverParams.width = width
        coverParams.height = height.toInt()
        binding.ivCover.layoutParams = coverParams

        val headLineParams = binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        headLineParams.topMargin = d_2.b()
        binding.toolbar.layoutParams = headLineParams

        // The back and more buttons sit 16 dp below the same d_2.b() margin used for the toolbar.
        val tranMargin = dp2px(requireActivity(), 16)
        val backParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        backParams.topMargin = d_2.b() + tranMargin
        binding.ivBack.layoutParams = backParams

        val moreParams = binding.ivMore.layoutParams as ConstraintLayout.LayoutParams
        moreParams.topMargin = d_2.b() + tranMargin
        binding.ivMore.layoutParams = moreParams

        // Both back buttons act alike: they call back(0) when the host activity is a BackHandler,
        // otherwise they finish it.
        binding.ivBack.setOnClickListener {
            if (activity is BackHandler) {
                (activity as BackHandler).back(0)
            } else {
                activity?.finish()
            }
        }
        binding.ivToolbarBack.setOnClickListener {
            if (activity is BackHandler) {
                (activity as BackHandler).back(0)
            } else {
                activity?.finish()
            }
        }
        binding.ivMore.setOnClickListener {
            // When needLogin returns true the tap ends here without opening the report dialog; the
            // toolbar's more button does the same.
            if (requireActivity().needLogin()) {
                return@setOnClickListener
            }
            val dialog = ReportDialog.newInstance(userId, 1)
            // A failure to show the dialog is caught and logged, so the tap doesn't take the page
            // down.
            try {
                dialog.show(this.childFragmentManager, dialog.javaClass.simpleName)
            } catch (e: Exception) {
                AppLogger.error(e.toString())
            }
        }
        binding.ivToolbarMore.setOnClickListener {
            if (requireActivity().needLogin()) {
                return@setOnClickListener
            }
            val dialog = ReportDialog.newInstance(userId, 1)
            try {
                dialog.show(this.childFragmentManager, dialog.javaClass.simpleName)
            } catch (e: Exception) {
                AppLogger.error(e.toString())
            }
        }
        // The fans and follow entries open the same activity, told apart by codes 2 and 3, for
        // this userId.
        binding.fansLayout.setOnClickListener {
            startActivity(SmartRefreshNewActivity::class.java,
                SmartRefreshNewActivity.createBundle(2, userId))
        }
        binding.focusLayout.setOnClickListener {
            startActivity(SmartRefreshNewActivity::class.java,
                SmartRefreshNewActivity.createBundle(3, userId))
        }

        // Set before the arguments are read; loadUser later sets it again according to whether the
        // id is the signed-in user's.
        viewModel.isOtherUser().l(true)

        // With no "user_id" argument, userId stays the empty string.
        arguments?.getString("user_id")?.let {
            userId = it
        }
        // The tabs are built after userId is assigned, because createPagerAdapter hands the
        // current userId to TabPagerAdapter.
        setupTabs(tabTitles)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //分享
        observeLiveData(this, viewModel.shareEvent()) {
            // A share dialog opens only once user info is loaded; it takes the avatar as its
            // picture and "K_OTHER_INFO" as its source.
            if (it) {
                if (viewModel.userInfo().value != null) {
                    val dialog = ShareDialog.newInstance(
                        PreShareEntity(type = "2",
                            pic = viewModel.userInfo().value!!.avatar,
                            from = getFragmentTag())
                    )
                    try {
                        dialog.show(this.childFragmentManager, dialog.javaClass.simpleName)
                    } catch (e: Exception) {
                        AppLogger.error(e.toString())
                    }
                }
            }
        }
        observeLiveData(this, viewModel.refreshEvent()) {
            if(it) {
                // Reloading goes through loadUser, so the blacklist and own-profile checks run
                // again.
                loadUser(userId)
            }
        }
        //家乡
        observeLiveData(this, viewModel.homeTownEvent()) {
            if (it) {
                val dialog = HomeTownChooseDialog.newInstance()
                try {
                    // The home-town dialog goes on parentFragmentManager, while the other dialogs
                    // here use childFragmentManager.
                    dialog.show(parentFragmentManager, dialog.javaClass.simpleName)
                } catch (e: Exception) {
                    AppLogger.error(e.toString())
                }
            }
        }
        observeLiveData(this, viewModel.userInfo()) { it ->
            if (it.focused == true) {
                binding.tvFocus.background =
                    l0.a_2.d(requireContext(), 2131099763)
                binding.tvFocus.setTextColor(
                    l0.a_2.b(
                        requireContext(),
                        2131099726
                    )
                )
                binding.tvToolbarFocus.background =
                    l0.a_2.d(requireContext(), 2131099769)
                binding.tvToolbarFocus.setTextColor(
                    l0.a_2.b(
                        requireContext(),
                        2131099744
                    )
                )
                binding.tvFocus.text = getText(R.string.action_focus_each)
                binding.tvToolbarFocus.text = getText(R.string.action_focus_each)
            } else {
                binding.tvFocus.background =
                    l0.a_2.d(requireContext(), R.drawable.bg_expand_edit)
                binding.tvFocus.setTextColor(
                    l0.a_2.b(requireContext(), R.color.color_2b2b2b)
                )
                binding.tvToolbarFocus.background =
                    l0.a_2.d(requireContext(), R.drawable.bg_expand_edit)
                binding.tvToolbarFocus.setTextColor(
                    l0.a_2.b(requireContext(), R.color.color_2b2b2b)
                )
                binding.tvFocus.text = getText(R.string.action_focus)
                binding.tvToolbarFocus.text = getText(R.string.action_focus)
            }

            // The live icon and label show only when liveId is non-empty.
            if(it.liveId!=null && it.liveId?.isNotEmpty() == true) {
                binding.ivLive.visibility = View.VISIBLE
                binding.tvLive.visibility = View.VISIBLE
            }else{
                binding.ivLive.visibility = View.GONE
                binding.tvLive.visibility = View.GONE
            }
        }
    }

    /**
     * Tapping a title sets the pager's current item, and the pager's page callback moves the
     * indicator back in step, so taps and swipes stay in sync.
     */
    class TabAdapter(private val list: ArrayList<String>, private val fragment: OtherInfoFragment) : hf.a_2() {
        override fun a(): Int = list.size

        override fun b(context: Context?): hf.c_2 {
            val indicator = LinePagerIndicator(context)
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
            // The context is asserted non-null with !!.
            indicator.setLineWidth(dp2px(context!!, 16).toFloat())
            indicator.setLineHeight(dp2px(context, 2).toFloat())
            indicator.setColors(l0.a_2.b(context, R.color.color_2dafd0))
            return indicator
        }

        override fun c(context: Context?, i: Int): hf.d_2 {
            val titleView = PersonalTabPagerTitleView(context!!)
            titleView.selectedColor = l0.a_2.b(context, 2131099726)
            titleView.normalColor = l0.a_2.b(context, 2131099744)
            titleView.text = list[i]
            titleView.setOnClickListener {
                fragment.binding.viewPager.currentItem = i
            }
            return titleView
        }

    }


    /**
     * Delegates to the current tab's fragment when it is a ScrollableFragment; if it isn't, or
     * nothing has that tag yet, the count is 1.
     */
    override fun getPageCount(): Int {
        return when (val currentFragment = childFragmentManager.findFragmentByTag("f$currentPage")) {
            is ScrollableFragment -> currentFragment.getPageCount()
            else -> {
                1
            }
        }
    }

    /**
     * Keeps the color's RGB and scales only its alpha: opaque white with fraction 0 is fully
     * transparent, with 1 fully opaque.
     */
    fun applyAlphaFraction(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = Color.alpha(color)
        return Color.argb((alpha * fraction).toInt(), red, green, blue)
    }

    private fun createNavigator(list: ArrayList<String>): CommonNavigator =
        CommonNavigator(requireContext()).apply {
            // Adjust mode spreads the tab titles across the navigator's width.
            isAdjustMode = true
            adapter = TabAdapter(list, this@OtherInfoFragment)
        }

    private fun setupTabs(tabs: ArrayList<String>) {
        binding.magicIndicator.apply {
            navigator = createNavigator(tabs)
            val viewPagerHelper = ef.a_2(this).apply {
                k(LinearInterpolator())
                j(200)
            }
            (navigator as CommonNavigator).titleContainer.isBaselineAligned = true
            binding.viewPager.apply {
                // A limit of 2 keeps both tabs' fragments alive while the user switches between
                // them.
                offscreenPageLimit = 2
                adapter = createPagerAdapter(tabs)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // currentPage is updated before the indicator moves, so later lookups by
                        // "f$currentPage" hit the visible tab.
                        setCurrentPage(position)
                        viewPagerHelper.i(position, false)
                        super.onPageSelected(position)
                    }
                })
                (this.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                (this.getChildAt(0) as RecyclerView).layoutManager!!.isItemPrefetchEnabled = false
            }
        }

    }

    private fun createPagerAdapter(tabs: List<String>): TabPagerAdapter {
        return TabPagerAdapter(tabs, childFragmentManager,
            lifecycle,
            requireActivity(),userId)
    }

    /**
     * Order of checks: a loaded user with blacklistStatus 1 brings a toast and closes the
     * activity; a loaded user whose id equals the signed-in id returns without reloading;
     * otherwise the id is stored and the view model loads it.
     */
    fun loadUser(userId:String){
        if(viewModel.userInfo().value!=null && viewModel.userInfo().value!!.blacklistStatus == 1 ){
            R.string.apf_black_tip.showToast()
            requireActivity().finish()
            return
        }

        if(viewModel.userInfo().value!=null && TextUtils.equals(userId, UserInfoManager.getUserId())){
            return
        }

        this.userId = userId
        var nature = 0
        // Own profile gets nature 1 and isOtherUser set with false; any other id gets nature 0.
        // This compares against getUserInfo()?.userId, while the earlier check uses getUserId().
        if(TextUtils.equals(userId,UserInfoManager.getUserInfo()?.userId)) {
            viewModel.isOtherUser().l(false)
            nature = 1
        }else{
            viewModel.isOtherUser().l(true)
        }
        viewModel.loadUserInfo(userId,nature)
    }
}
