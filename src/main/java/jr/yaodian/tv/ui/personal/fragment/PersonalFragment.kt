/*
 * Builds the personal profile screen. It sizes the header views from the screen width and status
 * bar height, and sets up a two-page pager that can't be swiped. It also shows a menu banner,
 * built from a locally cached menu item, only when that item has entries. onViewReady observes the
 * view model for the login prompt, user info, the selected tab, logout and URLs to open.
 * isFromActivity is set in initView from the "personal_activity" argument and read by initData and
 * the login observer, so those only see the argument after initView has run.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.youth.banner.indicator.RectangleIndicator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.PersonalBinding
import app.dialogs.DialogClickListener
import app.dispatch.DispatchRunnable
import app.dispatch.ListenerDispatcher
import app.file.UrlRouter
import app.hilt.fragment.AppBarOffsetListener
import app.hilt.fragment.HiltPersonalFragment
import app.hilt.fragment.MyLikeReleaseFragment
import app.hilt.fragment.MyParticipateReleaseFragment
import app.hilt.tab.ClickDispatcher
import app.tracking.TrackingSource
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper
import app.ui2.setLeftDrawable
import com.telbevex.common.extension.observe
import jr.yaodian.repository.model.user.MyMenuDictItem
import jr.yaodian.repository.model.user.MyMenuDictValue
import jr.yaodian.tv.BR
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel
import app.adapter.MyMenuBannerAdapter
import app.adapter.PersonalPagerAdapter
import jr.yaodian.repository.UserInfoManager

@AndroidEntryPoint
class PersonalFragment : HiltPersonalFragment<PersonalBinding, PersonalViewModel>() {

    companion object

    /**
     * Updated by the pager's page-change callback and read by pageIndex to find the visible child
     * fragment.
     */
    var currentTabIndex: Int = 0

    var isFromActivity = false


    override fun getVariableId(): Int = BR.viewmodel

    override fun getLayoutId(): Int = R.layout.fragment_personal

    /**
     * Runs only in activity mode. It refreshes the banner refresher's pages only when appList
     * already holds a value, then resets the view model's data.
     */
    override fun initData() {
        if (isFromActivity){
            viewModel?.appList?.value?.let {
                bannerRefresher?.refreshPages()
            }
            viewModel?.onDataReset()
        }
    }

    override fun onViewReady() {
        viewModel?.let { vm ->
            observe(vm.showLoginDialog) { show ->
                if (show) {
                    // In activity mode the whole host activity closes. Otherwise the app bar
                    // expands with animation.
                    if(isFromActivity){
                        requireActivity().finish()
                    }else {
                        binding.appBar.setExpanded(true, true)
                    }
                }
            }

            observe(vm.userInfo) {
                with(binding) {
                    // Null counts are shown as 0.
                    mailText.text = (it.loveCash ?: 0).toString()
                    addressText.text = (it.loveMoment ?: 0).toString()
                    emptyHint.text = String.format(getString(R.string.txt_age), it.age ?: 0)
                    // A non-empty brief shows the intro text and hides followText. A null or empty
                    // brief does the reverse.
                    if (!TextUtils.isEmpty(it.space?.brief)) {
                        selfIntroText.visibility = View.VISIBLE
                        followText.visibility = View.GONE
                        selfIntroText.setContent(it.space?.brief)
                    } else {
                        selfIntroText.visibility = View.GONE
                        followText.visibility = View.VISIBLE
                    }
                    // Only gender 0 gets the girl icon. Null and every other value get the boy
                    // icon.
                    setLeftDrawable(tvGender, if (it.gender == null || it.gender != 0) R.drawable.personal_boy_icon else R.drawable.personal_girl_icon)
                }
            }

            observe(vm.selectedTab) {
                // Negative indexes are ignored. Valid ones jump without a smooth scroll.
                if (it >= 0) {
                    binding.pager.setCurrentItem(it, false)
                }
            }

            observe(vm.loggedOut) {
                if (it) {
                    // Each refresher is skipped if it hasn't been set.
                    headerRefresher?.refreshPages()
                    bannerRefresher?.refreshPages()
                }
            }

            observe(vm.appUrl) {
                UrlRouter.openUrl(requireActivity(), it)
            }

        }


    }


    override fun initView() {
        isFromActivity = arguments?.getBoolean("personal_activity") ?: false

        (binding.backgroundImage.layoutParams as ConstraintLayout.LayoutParams).let { lp ->
            lp.width = DeviceUtils.getScreenWidth(requireContext())
            // Integer division keeps a 375:144 ratio. A width of 1080 gives 1080*144/375 = 414 px.
            lp.height = lp.width * 144 / 375
            binding.backgroundImage.layoutParams = lp
        }

        (binding.editIcon.layoutParams as ConstraintLayout.LayoutParams).let { lp ->
            lp.topMargin += DeviceUtils.getStatusBarHeight(requireContext())
            binding.editIcon.layoutParams = lp
        }

        (binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).let { lp ->
            lp.height = DeviceUtils.getStatusBarHeight(requireContext()) + requireContext().resources.getDimensionPixelOffset(R.dimen.personal_toolbar_height)
            binding.toolbar.layoutParams = lp
        }

        if (isFromActivity){
            binding.settingsIcon.visibility = View.VISIBLE
            binding.editIcon.visibility = View.INVISIBLE
            binding.closeIcon.visibility = View.GONE

            (binding.settingsIcon.layoutParams as ConstraintLayout.LayoutParams).let { lp ->
                lp.topMargin += DeviceUtils.getStatusBarHeight(requireContext())
                binding.settingsIcon.layoutParams = lp
            }

            binding.shareIcon.visibility = View.VISIBLE
        }

        binding.followText.setOnClickListener(ClickDispatcher(this))

        binding.backgroundImage.setOnClickListener(DialogClickListener(this))

        binding.appBar.addOnOffsetChangedListener(appBarListener)

        binding.pager.run {
            // With swiping off, pages change only through setCurrentItem, as in the selectedTab
            // observer. A limit of 2 keeps both pages alive.
            this.isUserInputEnabled = false
            this.offscreenPageLimit = 2
            // Pages 0 and 1 are created for the currently logged-in user's id.
            this.adapter = PersonalPagerAdapter(listOf(0, 1), childFragmentManager, lifecycle, UserInfoManager.getUserId())

            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentTabIndex = position
                    // Position 0 selects fansText, hides the divider and shows the placeholder.
                    // Position 1 does the opposite. Any other position only updates
                    // currentTabIndex.
                    when (position) {
                        0 -> {
                            binding.run {
                                ageText.isSelected = false
                                divider.visibility = View.GONE
                                fansText.isSelected = true
                                placeholderView.visibility = View.VISIBLE
                            }
                        }
                        1 -> {
                            binding.run {
                                ageText.isSelected = true
                                divider.visibility = View.VISIBLE
                                fansText.isSelected = false
                                placeholderView.visibility = View.GONE
                            }
                        }
                    }
                }
            })

            (this.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Reads the menu item cached under "load_mymenu". The result is null when nothing is
        // stored.
        val menuItem = MmkvHelper.store {
            decodeParcelable("load_mymenu", MyMenuDictItem::class.java)
        }

        val bannerList: List<MyMenuDictValue>? = menuItem?.value

        // Both a null item and an empty value list hide the banner.
        if (bannerList.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
            binding.banner.run {
                (this.layoutParams as ConstraintLayout.LayoutParams).let {
                    // The width leaves an m_15 margin on each side, and the height keeps a 351:75
                    // ratio. A 990 px width gives 990*75/351 = 211 px.
                    it.width = DeviceUtils.getScreenWidth(requireContext()) - this.resources.getDimensionPixelOffset(R.dimen.m_15) * 2
                    it.height = it.width * 75 / 351
                    this.layoutParams = it
                }

                val adapter = MyMenuBannerAdapter(bannerList, this@PersonalFragment)
                adapter.setOnBannerListener(ListenerDispatcher(this@PersonalFragment))
                this.setAdapter(adapter)
                // Ties the banner's lifecycle handling to this fragment.
                this.addBannerLifecycleObserver(this@PersonalFragment)
                this.setIndicator(RectangleIndicator(requireContext()))
            }
        }

        // Posting queues the runnable until after the current pass of the message queue, once the
        // pager setup above has been applied.
        binding.pager.post(DispatchRunnable(this))

    }

    override val pageName: String get() = "K_TABBAR_MINE"

    // Pager children are tagged "f" + position by the fragment state adapter
    override val pageIndex: Int get() =
        childFragmentManager.findFragmentByTag("f${currentTabIndex}")?.let { (it as? TrackingSource)?.pageIndex } ?: 1

    /**
     * Set from outside this class. It stays null until then, and every use goes through a safe
     * call.
     */
    var headerRefresher: MyParticipateReleaseFragment? = null


    var bannerRefresher: MyLikeReleaseFragment? = null

    /**
     * Created with the fragment and registered on the app bar in initView.
     */
    val appBarListener = AppBarOffsetListener(this)

}
