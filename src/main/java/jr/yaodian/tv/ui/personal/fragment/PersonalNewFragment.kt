/*
 * Drives the personal profile screen: a collapsing header with user details, two short recent-item
 * lists, a three-page pager with tab labels and an optional menu banner. initView sizes the header
 * and toolbar to the screen and status bar, builds the pager and banner, and registers click and
 * scroll listeners. onViewReady then subscribes to the view model's live data, which fills the
 * header, rebuilds the lists, switches pages, refreshes the nullable section fragments, opens URLs
 * and shows a dialog. The "personal_activity" argument chooses between a standalone mode, which
 * loads data in initData and finishes the activity on logout, and an embedded mode.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.MyMenuBannerAdapter
import app.adapter.PersonalPagerAdapter
import app.databinding2.PersonalNewFragmentBinding
import app.dialog.inject.RealNameDialogFragment
import app.dialogs.DialogClickListener
import app.dispatch.DispatchRunnable
import app.dispatch.ListenerDispatcher
import app.file.UrlRouter
import app.hilt.fragment.AppBarOffsetListener
import app.hilt.fragment.HiltPersonalNewBaseFragment
import app.hilt.fragment.MyHelpLikeCollectionFragment
import app.hilt.fragment.MyLikeReleaseFragment
import app.hilt.fragment.MyParticipateReleaseFragment
import app.hilt.fragment.PersonalItemClickListener
import app.hilt.tab.ClickDispatcher
import app.tracking.TrackingSource
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper
import com.telbevex.common.extension.observe
import com.common.extension.loadImage
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.youth.banner.indicator.RectangleIndicator
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.user.MyMenuDictItem
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.adapter.RecentCertAdapter
import jr.yaodian.tv.ui.personal.adapter.RecentMedalAdapter
import jr.yaodian.tv.ui.personal.vm.PersonalNewViewModel

/**
 * Profile fragment whose page callback records the current pager position in currentPage, which
 * pageIndex reads back to find the visible child page.
 */
@AndroidEntryPoint
class PersonalNewFragment : HiltPersonalNewBaseFragment<PersonalNewFragmentBinding, PersonalNewViewModel>() {

    /** Set by the app bar listener: true once the header has scrolled away, so the main screen gives the status bar its normal colours. */
    @JvmField
    var collapsed = false

    /**
     * Written only by the pager's onPageSelected callback and read by pageIndex, so it is 0 until
     * the first page selection.
     */
    private var currentPage: Int = 0


    /**
     * Set from arguments at the start of initView and read by initData, the logout observer and
     * the end of initView.
     */
    private var isPersonalActivity = false

    /**
     * Nullable sections that needRefresh and refreshData refresh only when they have been
     * assigned.
     */
    var medalSection: MyParticipateReleaseFragment? = null
    var certSection: MyLikeReleaseFragment? = null
    var levelSection: MyHelpLikeCollectionFragment? = null

    // Data binding variable id of the view model
    override fun getVariableId(): Int = 45

    /**
     * Constant page name reported for this tab, whichever pager page is showing.
     */
    override val pageName: String get() = "K_TABBAR_MINE"

    /**
     * Returns the visible page's own index, or 1 when no child fragment has that tag or it is not
     * a TrackingSource; after a swipe to page 2 it looks up "f2".
     */
    override val pageIndex: Int get() {
        // ViewPager2 tags its page fragments as "f" + position
        val page = ((childFragmentManager).findFragmentByTag("f$currentPage") as? TrackingSource)
        return page?.pageIndex ?: 1
    }


    override fun getLayoutId(): Int = R.layout.fragment_personal_new

    /**
     * Only standalone mode loads data here; in embedded mode nothing is loaded by this method.
     */
    override fun initData() {
        if (isPersonalActivity) {
            this.refreshData()
        }
    }

    /**
     * All observers hang off the view model, so if it is null none is registered and the views
     * keep their layout defaults.
     */
    override fun onViewReady() {
        viewModel?.apply {
            // A true value closes the hosting activity in standalone mode or expands the app bar
            // with animation in embedded mode; false is ignored.
            observe(showLogoutDialog) {
                if (it) {
                    if (isPersonalActivity) {
                        requireActivity().finish()
                    } else {
                        binding.appBar.setExpanded(true, true)
                    }
                }
            }
            // A non-empty brief shows the intro text in place of the address; otherwise the intro
            // is made INVISIBLE, not GONE, so its space stays in the layout.
            observe(userInfo) {
                if (!TextUtils.isEmpty(it.space?.brief)) {
                    binding.introText.visibility = View.VISIBLE
                    binding.addressText.visibility = View.GONE
                    binding.introText.setContent(it.space?.brief)
                } else {
                    binding.introText.visibility = View.INVISIBLE
                    binding.addressText.visibility = View.VISIBLE
                }
                // certType 0 hides the badge; 1 loads the npCert icon and 2 the orgCert icon,
                // while any other non-zero value leaves it visible without loading a new image.
                binding.ivFlag.visibility =
                    if (it.certType == 0) View.GONE else View.VISIBLE

                when (it.certType) {
                    1 -> binding.ivFlag.loadImage(it.npCert?.icon)
                    2 -> binding.ivFlag.loadImage(it.orgCert?.icon)
                }
                binding.ivLevel.loadImage(it.npLevel?.icon)
                // Enterprise-certified names get width 0 with an end constraint to the parent and
                // a margin, so they fill the row; others wrap their text with no end constraint.
                // Assigning layoutParams back at the end makes the view lay out again.
                binding.nameText.apply {
                    val params = layoutParams
                    params as ConstraintLayout.LayoutParams
                    if (it.isEnterpriseCert) {
                        params.width = 0
                        params.marginEnd = requireContext().resources.getDimensionPixelOffset(R.dimen.personal_info_name_margin_end)
                        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    } else {
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        params.marginEnd = 0
                        params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    layoutParams = params
                }


            }
            // Negative values are ignored; valid ones jump straight to the page without smooth
            // scrolling.
            observe(selectedTab) {
                if (it >= 0)
                    binding.pager.setCurrentItem(it, false)
            }
            // A true value reloads each of the three sections that is currently assigned.
            observe(needRefresh) {
                if (it) {
                    medalSection?.refreshPages()
                    certSection?.refreshPages()
                    levelSection?.refreshPages()
                }
            }
            observe(pageUrl) {
                UrlRouter.openUrl(requireActivity(), it)
            }
            // Errors thrown by show are caught and printed, so a failed dialog display does not
            // crash the screen.
            observe(showRealNameDialog) {
                if (it) {
                    RealNameDialogFragment().run {
                        try {
                            show(this@PersonalNewFragment.childFragmentManager, RealNameDialogFragment::class.java.simpleName)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
            // The first emission creates the adapter and its click listener with section index 0;
            // later emissions only swap in a mutable copy of the list, which assumes the adapter
            // is still a RecentMedalAdapter.
            observe(recentMedals) {
                binding.shortcutList.run {
                    if (adapter == null) {
                        adapter = RecentMedalAdapter(it.toMutableList()).also { adapter ->
                            adapter.setOnItemClickListener(PersonalItemClickListener(this@PersonalNewFragment, this@apply, 0))
                        }
                    } else {
                        (adapter as RecentMedalAdapter).setNewInstance(it.toMutableList())
                    }
                }
            }
            // Same pattern as the medal list, with section index 1 for the click listener.
            observe(recentCerts) {
                binding.orderList.run {
                    if (adapter == null) {
                        adapter = RecentCertAdapter(it.toMutableList()).also { adapter ->
                            adapter.setOnItemClickListener(PersonalItemClickListener(this@PersonalNewFragment, this@apply, 1))
                        }
                    } else {
                        (adapter as RecentCertAdapter).setNewInstance(it.toMutableList())
                    }
                }
            }
        }
    }

    /**
     * Once recentMedals holds a value, the cert and level sections are reloaded before the view
     * model resets its data; on a first call with no medals yet, only onDataReset runs.
     */
    fun refreshData() {
        if (viewModel?.recentMedals?.value != null) {
            certSection?.refreshPages()
            levelSection?.refreshPages()
        }
        viewModel?.onDataReset()
    }

    /**
     * The argument is read first because the layout changes at the end of this method depend on
     * it.
     */
    override fun initView() {
        // A missing argument bundle or key counts as embedded mode.
        isPersonalActivity = arguments?.getBoolean("personal_activity") ?: false

        binding.let {
            // 调整布局
            val headerParams = it.headerImage.layoutParams as ConstraintLayout.LayoutParams
            headerParams.apply {
                width = DeviceUtils.getScreenWidth(requireContext())
                height = width * 333 / 375
            }
            it.headerImage.layoutParams = headerParams
            (it.chatIcon.layoutParams as ConstraintLayout.LayoutParams).run {
                // Adds the status bar height to the margin already set, pushing the chat icon
                // below the status bar.
                topMargin += DeviceUtils.getStatusBarHeight(requireContext())
                it.chatIcon.layoutParams = this
            }
            (it.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).run {
                // Toolbar height is the status bar height plus the fixed toolbar dimension, so the
                // collapsed bar clears the status bar.
                height = DeviceUtils.getStatusBarHeight(requireContext()) +
                        requireContext().resources.getDimensionPixelOffset(R.dimen.about_fragment_toolbar_height)
                it.toolbar.layoutParams = this
            }

            // 注册事件
            it.headerImage.setOnClickListener(ClickDispatcher(this))
            it.addressText.setOnClickListener(DialogClickListener(this))
            // appBarListener is a property set when the fragment is constructed, so it is already
            // non-null here even though it is declared below.
            it.appBar.addOnOffsetChangedListener(appBarListener)


            // 初始化pager
            it.pager.run {
                // With three pages, a limit of 2 keeps every page alive whichever one is shown.
                offscreenPageLimit = 2
                // Three fixed pages are built through the child fragment manager and the
                // fragment's lifecycle for the current user id.
                adapter = PersonalPagerAdapter(
                    data = mutableListOf(0, 1, 2),
                    fm = this@PersonalNewFragment.childFragmentManager,
                    lifecycle = lifecycle,
                    userId = UserInfoManager.getUserId(),
                )
                // Besides recording the position, each page selects one label and shows one
                // divider: page 0 uses scoreText and dividerBottom, page 1 levelText and
                // dividerMiddle, page 2 nickText and dividerTop.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPage = position
                        when (position) {
                            0 -> {
                                binding.scoreText.isSelected = true
                                binding.dividerBottom.visibility = View.VISIBLE
                                binding.levelText.isSelected = false
                                binding.dividerMiddle.visibility = View.GONE
                                binding.nickText.isSelected = false
                                binding.dividerTop.visibility = View.GONE
                            }
                            1 -> {
                                binding.scoreText.isSelected = false
                                binding.dividerBottom.visibility = View.GONE
                                binding.levelText.isSelected = true
                                binding.dividerMiddle.visibility = View.VISIBLE
                                binding.nickText.isSelected = false
                                binding.dividerTop.visibility = View.GONE
                            }
                            2 -> {
                                binding.scoreText.isSelected = false
                                binding.dividerBottom.visibility = View.GONE
                                binding.levelText.isSelected = false
                                binding.dividerMiddle.visibility = View.GONE
                                binding.nickText.isSelected = true
                                binding.dividerTop.visibility = View.VISIBLE
                            }
                        }
                    }
                })
                (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            }



            // The menu is read from MMKV under "load_mymenu"; a missing item or an empty value
            // list hides the banner.
            val myMenu: MyMenuDictItem? = MmkvHelper.store {
                decodeParcelable("load_mymenu", MyMenuDictItem::class.java)
            }
            if (myMenu?.value.isNullOrEmpty()) {
                it.banner.visibility = View.GONE
            } else {
                it.banner.visibility = View.VISIBLE
                val bannerMarginParams = it.banner.layoutParams as ConstraintLayout.LayoutParams

                // Width is the screen minus twice the side margin and height keeps a 351:75
                // aspect; for example a 1080 px screen with a 40 px margin gives 1000 px by
                // 1000*75/351 = 213 px.
                bannerMarginParams.width =
                    DeviceUtils.getScreenWidth(requireContext()) - it.banner.resources.getDimensionPixelOffset(R.dimen.personal_info_name_margin_end) * 2
                bannerMarginParams.height = bannerMarginParams.width * 75 / 351
                it.banner.layoutParams = bannerMarginParams

                // The banner's clicks go through ListenerDispatcher, and its lifecycle observer
                // ties its behaviour to this fragment's lifecycle.
                it.banner
                    .setAdapter(MyMenuBannerAdapter(myMenu?.value.orEmpty(), this@PersonalNewFragment).also { adapter ->
                        adapter.setOnBannerListener(ListenerDispatcher(this@PersonalNewFragment))
                    })
                    .addBannerLifecycleObserver(this@PersonalNewFragment)
                    .setIndicator(RectangleIndicator(requireContext()))
            }

            // Queued on the pager's UI thread so DispatchRunnable runs after initView has
            // finished.
            it.pager.post(DispatchRunnable(this))
            // Standalone mode shows the VIP and edit icons, hides the call icon, keeps the chat
            // icon's space, and re-anchors the follow label to the parent end with a margin.
            if (isPersonalActivity) {
                binding.vipIcon.visibility = View.VISIBLE
                binding.chatIcon.visibility = View.INVISIBLE
                binding.callIcon.visibility = View.GONE
                binding.editIcon.visibility = View.VISIBLE
                (binding.followLabel.layoutParams as ConstraintLayout.LayoutParams).also { params ->
                    params.endToStart = ConstraintLayout.LayoutParams.UNSET
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    params.marginEnd = requireContext().resources.getDimensionPixelOffset(R.dimen.personal_info_name_margin_end)
                    binding.followLabel.layoutParams = params
                }
                (binding.loveLabel.layoutParams as ConstraintLayout.LayoutParams).also { params ->
                    params.marginEnd = requireContext().resources.getDimensionPixelOffset(R.dimen.personal_info_name_margin_end)
                    binding.loveLabel.layoutParams = params
                }
            }

        }

    }


    /**
     * Created once with this fragment and added to the app bar in initView; the listener sets the
     * collapsed flag as the header scrolls.
     */
    private val appBarListener: AppBarLayout.OnOffsetChangedListener = AppBarOffsetListener(this)
}
