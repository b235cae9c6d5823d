/*
 * Shows another user's profile page. initData reads "other_uid" from the intent extras and asks
 * the view model to load that user, and the userInfo observer fills the age, intro and gender
 * views. A two-page ViewPager2 is moved only by the view model's selectedTab, and onPageSelected
 * mirrors the chosen page into currentPage and into the two tab labels and dividers. reportEvent
 * opens a chat with the loaded user, and cancelled shows a report dialog whose confirm calls the
 * view model's finish.
 */
package jr.yaodian.tv.ui.personal.activity

import adapter.OtherInfoPagerAdapter
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.hilt.personal.OtherInfoAppBarListener
import com.google.android.material.appbar.CollapsingToolbarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.OtherInfoBinding
import dialog.ReportDialogFragment
import app.ui2.DeviceUtils
import app.ui2.TextViewDrawableUtils
import com.telbevex.common.extension.observe
import app.ui2.setActivityImmersionBar
import jr.yaodian.message.base.MessageManager
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.vm.OtherInfoViewModel
import login.isLoginRedirectByModel
import statusbar.applyTransparentStatusBar
import app.tracking.TrackingSource

@AndroidEntryPoint
class OtherInfoActivity : Hilt_OtherInfoActivity<OtherInfoBinding, OtherInfoViewModel>() {

    companion object {
        const val FIRST_PAGE = 0
    }

    /**
     * Starts at 1 rather than FIRST_PAGE; onPageSelected overwrites it with each selected
     * position, and getPageIndex reads it.
     */
    private var currentPage = 1

    override fun getKey() = "K_OTHER_INFO"

    override fun getVariableId() = 44

    override fun getLayoutId() = R.layout.activity_other_info

    /**
     * With no uid extra or no view model, nothing is requested and the header stays empty.
     */
    override fun initData() {
        (intent.extras?.getString("other_uid"))?.let { otherUid ->
            viewModel?.let { vm ->
                vm.getUserInfo(otherUid)
            }
        }
    }

    override fun initView() {
        setActivityImmersionBar { applyTransparentStatusBar(false) }
        with(binding) {
            // Header spans the screen width at a 375:144 aspect ratio
            with(moreIcon.layoutParams as ConstraintLayout.LayoutParams) {
                width = DeviceUtils.getScreenWidth(this@OtherInfoActivity)
                // Integer math, so a 1080 px wide screen gives 1080 * 144 / 375 = 414 px, with the
                // fraction dropped.
                height = width * 144 / 375
                // The params are assigned back so the view picks up the changed size.
                moreIcon.layoutParams = this
            }
            with(toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams) {
                // Status bar height plus the title bar dimen keeps the toolbar content below the
                // transparent status bar.
                height =
                    DeviceUtils.getStatusBarHeight(this@OtherInfoActivity) + resources.getDimensionPixelOffset(
                        R.dimen.common_title_bar_height_47
                    )
                toolbar.layoutParams = this
            }
            with(genderIcon.layoutParams as ConstraintLayout.LayoutParams) {
                // Adds to the margin from the layout, so each extra run of initView would push the
                // icon down again.
                topMargin += DeviceUtils.getStatusBarHeight(this@OtherInfoActivity)
                genderIcon.layoutParams = this
            }
            appBarLayout.addOnOffsetChangedListener(appBarListener)

            pager.apply {
                // Swiping is off, so pages change only through setCurrentItem in the selectedTab
                // observer.
                isUserInputEnabled = false
                offscreenPageLimit = 2
                adapter = OtherInfoPagerAdapter(
                    intent.extras?.getString("other_uid"),
                    listOf(0, 1),
                    supportFragmentManager,
                    lifecycle
                )
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPage = position
                        with(binding) {
                            // Page 0 selects followText and shows bottomDivider, and page 1
                            // selects titleText and topDivider. Any other position leaves both
                            // pairs as they were.
                            when (position) {
                                FIRST_PAGE -> {
                                    titleText.isSelected = false
                                    topDivider.visibility = View.GONE

                                    followText.isSelected = true
                                    bottomDivider.visibility = View.VISIBLE
                                }
                                1 -> {
                                    titleText.isSelected = true
                                    topDivider.visibility = View.VISIBLE

                                    followText.isSelected = false
                                    bottomDivider.visibility = View.GONE
                                }
                            }
                        }
                    }
                })

                (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }

    override fun onPause() {
        TrackingSource.logPage(this)
        super.onPause()
    }

    override fun getPageIndex(): Int {
        // Looks up the fragment tagged "f" plus the current page. If none is found or it is not a
        // TrackingSource, the index falls back to 1.
        val fragment = supportFragmentManager.findFragmentByTag("f${currentPage}")
        return (fragment as? TrackingSource)?.getPageIndex() ?: 1
    }


    override fun observeViewModel() {
        viewModel?.let { vm ->
            observe(vm.userInfo) { user ->
                with(binding) {
                    // A null age is shown as 0.
                    ageText.text = String.format(getString(R.string.txt_age), user.age ?: 0)

                    // A null or empty brief hides the intro view.
                    if (!TextUtils.isEmpty(user.space?.brief)) {
                        selfIntro.visibility = View.VISIBLE
                        selfIntro.setContent(user.space?.brief)
                    } else {
                        selfIntro.visibility = View.GONE
                    }

                    TextViewDrawableUtils.setLeftDrawable(
                        tvGender,
                        if (user.gender != 0) R.drawable.ic_personal_other_male_icon else R.drawable.ic_personal_other_female_icon
                    )
                }
            }
            observe(vm.reportEvent) {
                // Acts only on true, and only once a user has been loaded. The chat opens only
                // when isLoginRedirectByModel returns false, with a null uid or name passed as an
                // empty string.
                if (it) {
                    vm.userInfo.value?.let { other ->
                        if (!isLoginRedirectByModel(vm)) {
                            MessageManager.startChat(
                                this,
                                other.uid.orEmpty(),
                                userName = other.userName.orEmpty()
                            )
                        }
                    }
                }
            }
            observe(vm.cancelled) {
                if (it) {
                    // A new dialog is built for each true emission, and its confirm handler
                    // returns true after calling finish.
                    val fragment = ReportDialogFragment()
                    fragment.setOnConfirm { _, _ ->
                        vm.finish()
                        true
                    }
                    // An exception from show, such as the one thrown after state is saved, is
                    // printed, and no dialog appears.
                    try {
                        fragment.show(
                            supportFragmentManager,
                            ReportDialogFragment::class.java.simpleName
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            observe(vm.selectedTab) {
                // Negative values are ignored. The jump has no animation and still fires
                // onPageSelected, which updates the tab labels.
                if (it >= 0) {
                    binding.pager.setCurrentItem(it, false)
                }
            }
        }
    }

    /**
     * Created at construction with this activity and added to the app bar in initView.
     */
    private val appBarListener = OtherInfoAppBarListener(this)

}
