/*
 * Shows another user's profile, identified by the "other_uid" extra that newArguments writes.
 * initData asks the view model to load that user's info, recent medals and donate list, and
 * initViewObservable binds the results to the header, badge, intro text and two lists. The same
 * observers also drive a chat, a confirm dialog, tab switching and URL navigation. initView sizes
 * the header, toolbar and id text around the status bar height and sets up a three-page pager
 * whose selection toggles three labels and dividers. currentPage links that page callback to
 * pageIndex, which finds the visible page's fragment by tag.
 */
package jr.yaodian.tv.ui.personal.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.common.extension.loadImage
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.ui2.DeviceUtils
import com.telbevex.common.extension.observe
import app.ui2.setActivityImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.OtherInfoNewBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.adapter.RecentCertAdapter
import jr.yaodian.tv.ui.personal.adapter.RecentMedalAdapter
import jr.yaodian.tv.ui.personal.vm.OtherInfoNewViewModel
import app.file.LoginRedirectUtils
import app.file.UrlRouter
import app.tracking.TrackingSource
import app.hilt.personal.OtherInfoNewItemClickListener
import dialog.ReportDialogFragment
import jr.yaodian.message.base.MessageManager
import le.AppBarOffsetListener
import le.StatusBarHelper
import pager.OtherInfoPagerAdapter

@AndroidEntryPoint
class OtherInfoNewActivity : Hilt_OtherInfoNewActivity<OtherInfoNewBinding, OtherInfoNewViewModel>() {
    override val pageName: String
        get() = "K_OTHER_INFO"
    /**
     * Built with this activity when the instance is constructed, and added to the app bar in
     * initView.
     */
    private val appBarListener = AppBarOffsetListener(this)

    /**
     * Last position reported by onPageSelected. It starts at 1 until the pager reports a page, and
     * pageIndex reads it.
     */
    private var currentPage: Int = 1

    override fun getLayoutId() = R.layout.activity_other_info_new

    // data binding variable id
    override fun getVariableId() = 43

    /**
     * Nothing loads if the extra is missing or the view model is null. All three requests use the
     * same uid.
     */
    override fun initData() {
        intent.extras?.getString("other_uid")?.let { uid ->
            viewModel?.let { viewModel ->
                viewModel.getUserInfo(uid)
                viewModel.getUserRecentMedal(uid)
                viewModel.getDonateList(uid)
            }
        }
    }

    override fun initView() {
        setActivityImmersionBar {
            // Makes the same call as AppBarTransparentStatusBar, inlined here.
            StatusBarHelper.applyTransparentStatusBar(this, "\$this\$setActivityImmersionBar", false)
        }

        binding.run {
            // Header image: full screen width, 375:300 ratio
            val backgroundImageLayoutParams =
                backgroundImage.layoutParams as ConstraintLayout.LayoutParams
            backgroundImageLayoutParams.width = DeviceUtils.getScreenWidth(this@OtherInfoNewActivity)
            // Integer math truncates. For example, a 1080 px wide screen gives 1080 * 300 / 375 =
            // 864 px.
            backgroundImageLayoutParams.height =
                backgroundImageLayoutParams.width * 300 / 375
            // Assigning the params back makes the view apply the changed size.
            backgroundImage.layoutParams = backgroundImageLayoutParams

            val toolbarLayoutParams =
                toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
            // The status bar height plus the content margin dimension. For example, a 72 px status
            // bar and a 100 px margin give a 172 px toolbar.
            toolbarLayoutParams.height =
                DeviceUtils.getStatusBarHeight(this@OtherInfoNewActivity) +
                        resources.getDimensionPixelOffset(R.dimen.other_info_content_margin_top)
            toolbar.layoutParams = toolbarLayoutParams

            val idTextLayoutParams = idText.layoutParams as ConstraintLayout.LayoutParams
            // The status bar height is added to the margin already in the layout. Running this
            // again would add it a second time.
            idTextLayoutParams.topMargin +=
                DeviceUtils.getStatusBarHeight(this@OtherInfoNewActivity)
            idText.layoutParams = idTextLayoutParams

            appBar.addOnOffsetChangedListener(appBarListener)

            // filling content
            pager.offscreenPageLimit = 2
            // The uid passed here is null when the extra is absent.
            pager.adapter = OtherInfoPagerAdapter(
                listOf(0, 1, 2),
                supportFragmentManager,
                lifecycle,
                intent.extras?.getString("other_uid")
            )
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Stored first so that pageIndex reflects the new page.
                    currentPage = position

                    // Each case selects one label and shows one divider: 0 uses addressText with
                    // dividerMiddle, 1 uses ageText with dividerBottom, and 2 uses nameText with
                    // dividerTop. Any other position leaves them as they are.
                    when (position) {
                        0 -> {
                            addressText.isSelected = true
                            dividerMiddle.visibility = View.VISIBLE
                            ageText.isSelected = false
                            dividerBottom.visibility = View.GONE
                            nameText.isSelected = false
                            dividerTop.visibility = View.GONE
                        }

                        1 -> {
                            addressText.isSelected = false
                            dividerMiddle.visibility = View.GONE
                            ageText.isSelected = true
                            dividerBottom.visibility = View.VISIBLE
                            nameText.isSelected = false
                            dividerTop.visibility = View.GONE
                        }

                        2 -> {
                            addressText.isSelected = false
                            dividerMiddle.visibility = View.GONE
                            ageText.isSelected = false
                            dividerBottom.visibility = View.GONE
                            nameText.isSelected = true
                            dividerTop.visibility = View.VISIBLE
                        }
                    }
                }
            })
            (pager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    override fun onPause() {
        // Runs on every pause, before the base class handles the pause.
        reportPageView()
        super.onPause()
    }

    /**
     * Looks up the fragment tagged "f" plus currentPage, for example "f2" on the third page. It
     * falls back to 1 if that fragment is missing, is not a TrackingSource, or returns a null
     * pageIndex.
     */
    override val pageIndex: Int get() =
        supportFragmentManager.findFragmentByTag("f${currentPage}")?.let {
            (it as? TrackingSource)?.pageIndex
        } ?: 1

    /**
     * No observer is registered when the view model is null.
     */
    override fun initViewObservable() {
        viewModel?.let { viewModel ->
            observe(viewModel.userInfo) {
                binding.run {
                    val likeCountTextLayoutParams =
                        likeCountText.layoutParams as ConstraintLayout.LayoutParams

                    // Setting the intro text
                    if (!TextUtils.isEmpty(it.space?.brief)) {
                        introText.visibility = View.VISIBLE
                        introText.setContent(it.space?.brief)
                        likeCountTextLayoutParams.topMargin =
                            resources.getDimensionPixelOffset(R.dimen.tag_list_margin_top)
                    } else {
                        introText.visibility = View.GONE
                        likeCountTextLayoutParams.topMargin =
                            resources.getDimensionPixelOffset(R.dimen.like_count_text_margin_top_2)
                    }

                    // The like count's top margin is reassigned in both branches and takes effect
                    // here.
                    likeCountText.layoutParams = likeCountTextLayoutParams

                    // Show certification icon
                    badgeImage.visibility = if (it.certType == 0) View.GONE else View.VISIBLE
                    // A certType of 1 loads the npCert icon and 2 loads the orgCert icon. Any
                    // other non-zero value makes the badge visible without loading an image here.
                    when (it.certType) {
                        1 -> {
                            badgeImage.loadImage(it.npCert?.icon)
                        }
                        2 -> {
                            badgeImage.loadImage(it.orgCert?.icon)
                        }
                    }

                    // Setting the level icon
                    coverImage.loadImage(it.npLevel?.icon)
                }
            }

            // Open a chat with this user unless a login redirect takes over
            observe(viewModel.reportEvent) {
                // False events are ignored. Nothing happens if the user info has not arrived yet,
                // or if redirectIfLoggedInByModel returns true. A null uid or name is sent as an
                // empty string.
                if (it) {
                    viewModel.userInfo.value?.let { userInfo ->
                        if (!LoginRedirectUtils.redirectIfLoggedInByModel(viewModel))
                            MessageManager.openConversation(
                                this@OtherInfoNewActivity,
                                userInfo.uid ?: "",
                                title = userInfo.userName ?: ""
                            )
                    }
                }
            }

            // Show the dialog; confirming runs the view model action
            observe(viewModel.cancelled) { cancelled ->
                if (cancelled) {
                    val reportDialog = ReportDialogFragment().apply {
                        // Both arguments are ignored. Confirming calls viewModel.finish() and
                        // returns true.
                        setOnConfirmListener { _: Int, _ ->
                            viewModel.finish()
                            true
                        }
                    }
                    // show commits a fragment transaction, which can throw after the activity's
                    // state is saved. In that case the exception is printed and no dialog appears.
                    try {
                        reportDialog.show(
                            supportFragmentManager,
                            ReportDialogFragment::class.java.simpleName
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Switching the page to the selected tab
            observe(viewModel.selectedTab) {
                // Negative values are ignored. Passing false jumps to the page without animation,
                // and onPageSelected then updates the labels.
                if (it >= 0)
                    binding.pager.setCurrentItem(it, false)
            }

            // Navigating to an url
            observe(viewModel.webUrl) {
                // Each emitted URL is handed to UrlRouter together with this activity.
                UrlRouter.openUrl(this, it)
            }
            observe(viewModel.recentMedals) {
                binding.tagList.run {
                    // The first emission creates the adapter with a click listener using index 0.
                    // Later emissions only replace its data, so the listener is kept.
                    if (adapter == null)
                        adapter = RecentMedalAdapter(it.toMutableList()).apply {
                            setOnItemClickListener(
                                OtherInfoNewItemClickListener(
                                    this@OtherInfoNewActivity,
                                    viewModel,
                                    0
                                )
                            )
                        }
                    else
                        (adapter as RecentMedalAdapter).setNewInstance(it.toMutableList()) // pass in list shallow copy
                }
            }
            observe(viewModel.recentCerts) {
                binding.photoList.run {
                    // Same pattern as the medal list, but the click listener uses index 1.
                    if (adapter == null)
                        adapter = RecentCertAdapter(it.toMutableList()).apply {
                            setOnItemClickListener(
                                OtherInfoNewItemClickListener(
                                    this@OtherInfoNewActivity,
                                    viewModel,
                                    1
                                )
                            )
                        }
                    else
                        (adapter as RecentCertAdapter).setNewInstance(it.toMutableList())
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newArguments(
            uid: String
        ) = Bundle().apply {
            // Uses the same key that initData and the pager adapter read.
            putString("other_uid", uid)
        }
    }
}
