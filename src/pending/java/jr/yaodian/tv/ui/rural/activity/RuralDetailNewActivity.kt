/*
 * Shows a rural detail page, where range "0" is a town and any other range is a village.
 * reloadFromIntent reads rural_id and range from the intent, passes them to the view model, and
 * swaps a fresh RuralDetailNewFragment into the container. initViewObservable then reacts to the
 * view model's streams: it fills the header, switches between owner and visitor controls, opens or
 * dismisses dialogs and restyles the hot/new filters. An app bar offset listener drives the header
 * background alpha, the toolbar, the status bar font colour and the visibility of the follow
 * controls. The listener is added in initView and removed in onDestroy, and the ruralDetail value
 * is read both by the dialogs and by the toolbar logic to decide who owns the page.
 */
package jr.yaodian.tv.ui.rural.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.common.extension.loadImage
import dagger.hilt.android.AndroidEntryPoint
import dialog.InfoDialog
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.personal.PreShareEntity
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.home.dialog.HomeTownChooseFarmDialog
import jr.yaodian.tv.ui.home.dialog.HomeTownPersonDialog
import jr.yaodian.tv.ui.rural.fragment.RuralDetailNewFragment
import kotlin.math.abs
import logging.AppLogger
import share.ShareDialog
import textstyle.bold
import textstyle.normal
import util.ScreenUtils
import com.telbevex.common.extension.observe

@AndroidEntryPoint
class RuralDetailNewActivity : Hilt_RuralDetailNewActivity() {
    /**
     * A fixed value returned to the base class; no unit is applied here.
     */
    override fun getToolbarHeight(): Int {
        return 40
    }

    /**
     * Starts at "0", so an intent whose rural_id is "0" counts as unchanged in reloadFromIntent
     * and adds no fragment and sets no params.
     */
    private var ruralId: String = "0"
    /**
     * Written only by reloadFromIntent; until then getPageKey reports the town key.
     */
    private var range = "0"

    /**
     * Replaced by a new instance each time rural_id changes, and read by getPageIndex.
     */
    private var detailFragment: RuralDetailNewFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_rural_detail_new
    }

    override fun getPageKey(): String {
        // Range "0" is a town page; any other range, including "", is a village page.
        return if (TextUtils.equals(range, "0")) {
            "K_HOMETOWN_TOWN"
        } else {
            "K_HOMETOWN_VILLAGE"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()
        // Every emission rewrites the whole header, so a later detail fully replaces the owner or
        // visitor state set by an earlier one.
        observe(viewModel.ruralDetail()) {
            binding.run {
                // The owner of the page gets no follow or visitor controls, and the farm button
                // turns into the contribution action.
                if (TextUtils.equals(UserInfoManager.userInfo?.userId, it.userId)) {
                    listOf(
                        btnFollowCurrent,
                        btnFollow,
                        llFollowedCount,
                        visitorActionsView,
                    ).forEach { view ->
                        view.visibility = View.GONE
                    }
                    btnChooseFarm.text = resources.getText(R.string.detail_offer_contribution)
                } else {
                    listOf(
                        btnFollowCurrent,
                        btnFollow,
                        llFollowedCount,
                        visitorActionsView,
                    ).forEach { view ->
                        view.visibility = View.VISIBLE
                    }
                    btnChooseFarm.text = resources.getText(R.string.detail_choose_farm)
                }
                ivBackground.loadImage(it.cover)
                tvRuralName.text=it.name
                tvRuralName2.text=it.name
                // Subtitle wins over description; the view hides only when both are empty.
                descriptionTv.setContent(if (TextUtils.isEmpty(it.subtitle)) it.description else it.subtitle)
                descriptionTv.isVisible =
                    !(TextUtils.isEmpty(it.description) && TextUtils.isEmpty(it.subtitle))
                // A population above zero shows the avatars and a count, e.g. "12" gives "12人".
                // Zero or less shows only the empty-state wrap.
                if (it.population.toInt() > 0) {
                    recommendUserAvatar.setAvatars(it.avatars)
                    tvPersonCount.text = "${it.population}人"
                    tvNodataWrap.visibility = View.GONE
                    recommendUserAvatar.visibility = View.VISIBLE
                    tvPersonCount.visibility = View.VISIBLE
                } else {
                    tvNodataWrap.visibility = View.VISIBLE
                    recommendUserAvatar.visibility = View.GONE
                    tvPersonCount.visibility = View.GONE
                }
                // Both follow buttons share one selected state taken from the detail.
                btnFollow.isSelected = it.followed
                btnFollowCurrent.isSelected = it.followed
            }
        }
        // Only a true value acts. If no detail has loaded yet, the run block is skipped and no
        // dialog opens.
        observe(viewModel.chooseFarmEvent()) {
            if (it) {
                viewModel.ruralDetail().value?.run {
                    // The farm dialog receives the page owner's userId, not the viewer's.
                    val dialog = HomeTownChooseFarmDialog.newInstance(this.userId)
                    // show can throw once state is saved; the dialog is then dropped and only
                    // logged.
                    try {
                        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
                    } catch (e: Exception) {
                        AppLogger.e(e.toString())
                    }
                }
            }
        }
        // A second trigger with the same handling as chooseFarmEvent.
        observe(viewModel.chooseFarmEventAlt()) {
            if (it) {
                viewModel.ruralDetail().value?.run {
                    val dialog = HomeTownChooseFarmDialog.newInstance(this.userId)
                    try {
                        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
                    } catch (e: Exception) {
                        AppLogger.e(e.toString())
                    }
                }
            }
        }
        // True opens the person dialog with the raw extras, which may be null here, unlike the ""
        // fallback in reloadFromIntent. False finds the dialog by its class simple name and
        // dismisses it with state loss allowed, so closing works even after state is saved.
        observe(viewModel.personDialogEvent()) {
            if (it) {
                val dialog = HomeTownPersonDialog.newInstance(
                    intent.extras?.getString("rural_id"),
                    intent.extras?.getString("range"),
                )
                try {
                    dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
                } catch (e: Exception) {
                    AppLogger.e(e.toString())
                }
            } else {
                val oldCommentReplyDialog =
                    supportFragmentManager.findFragmentByTag(
                        HomeTownPersonDialog::class.java.simpleName,
                    )
                (oldCommentReplyDialog as? DialogFragment)?.dismissAllowingStateLoss()
            }
        }
        // The share payload uses where "1", the owner userId as ext, the current page key, and the
        // detail's cover, name and subtitle as image, title and text.
        observe(viewModel.shareEvent()) {
            if (it) {
                viewModel.ruralDetail().value?.run {
                    val dialog = ShareDialog.newInstance(
                        PreShareEntity(
                            where = "1",
                            ext = this.userId,
                            pageKey = getPageKey(),
                            shareImg = this.cover,
                            shareTitle = this.name,
                            shareText = this.subtitle,
                        ),
                    )
                    try {
                        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
                    } catch (e: Exception) {
                        AppLogger.e(e.toString())
                    }
                }
            }
        }
        // Same show and dismiss handling as personDialogEvent, for a second trigger.
        observe(viewModel.personDialogEventAlt()) {
            if (it) {
                val dialog = HomeTownPersonDialog.newInstance(
                    intent.extras?.getString("rural_id"),
                    intent.extras?.getString("range"),
                )
                try {
                    dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
                } catch (e: Exception) {
                    AppLogger.e(e.toString())
                }
            } else {
                val oldCommentReplyDialog =
                    supportFragmentManager.findFragmentByTag(
                        HomeTownPersonDialog::class.java.simpleName,
                    )
                (oldCommentReplyDialog as? DialogFragment)?.dismissAllowingStateLoss()
            }
        }
        // The hot and new events keep exactly one filter selected and bold; false values are
        // ignored.
        observe(viewModel.hotFilterEvent()) {
            if (it) {
                // Already selected, so the styling is left as it is.
                if (binding.tvFilterHot.isSelected) return@observe
                binding.tvFilterHot.isSelected = true
                binding.tvFilterNew.isSelected = false
                binding.tvFilterHot.bold()
                binding.tvFilterNew.normal()
            }
        }
        observe(viewModel.newFilterEvent()) {
            if (it) {
                if (binding.tvFilterNew.isSelected) return@observe
                // Mirror of the hot case: new becomes selected and bold and hot is cleared.
                binding.tvFilterHot.isSelected = false
                binding.tvFilterNew.isSelected = true
                binding.tvFilterHot.normal()
                binding.tvFilterNew.bold()
            }
        }
        // The info dialog needs no detail data, so it opens even before anything has loaded.
        observe(viewModel.infoEvent()) {
            if (it) {
                val dialog = InfoDialog()
                try {
                    dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
                } catch (e: Exception) {
                    AppLogger.e(e.toString())
                }
            }
        }
    }



    override fun onPause() {
        super.onPause()
        // Called on each pause, not only when the activity finishes.
        onPageLeave()
    }

    override fun initView() {
        super.initView()
        // These settings match the offset 0 branch of updateToolbarState, which suits the fully
        // expanded header at start.
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(false)
            .init()
        val layoutParams=binding.llToolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // The bar is transparent and the content draws under the status bar, so the toolbar is
        // pushed below it.
        layoutParams.topMargin= ScreenUtils.getStatusBarHeight(this)
        binding.llToolbar.layoutParams=layoutParams

        val headParams=binding.ivBackground.layoutParams as ConstraintLayout.LayoutParams
        val headerScreenWidth= ScreenUtils.getScreenWidth(this)
        headParams.width=headerScreenWidth
        // Keeps a 375:170 aspect ratio, e.g. a width of 1080 px gives a height of 489 px.
        headParams.height=(headerScreenWidth/375.0*170.0).toInt()
        // Converted once and added to the status bar height below.
        val topMarginInt=ScreenUtils.dp2px(this,16)
        val layoutParams2=binding.btnEditRuralFarm.layoutParams as ConstraintLayout.LayoutParams
        // Sits 16 dp below the status bar for the same reason.
        layoutParams2.topMargin=BarUtils.getStatusBarHeight()+topMarginInt
        binding.btnEditRuralFarm.layoutParams=layoutParams2

        // Hot is the initial filter.
        binding.tvFilterHot.isSelected = true
        binding.appbarLayout.addOnOffsetChangedListener(offsetListener)
    }

    /**
     * Initialised at construction, so it is already set when initView registers it and onDestroy
     * removes it.
     */
    private val offsetListener =
        AppBarLayout.OnOffsetChangedListener { appBar, i ->
            updateToolbarState(this@RuralDetailNewActivity, appBar, i)
        }

    /**
     * The listener holds this activity, so it is removed before the view is torn down.
     */
    override fun onDestroy() {
        binding.appbarLayout.removeOnOffsetChangedListener(offsetListener)
        super.onDestroy()
    }

    companion object {
        /**
         * The keys must match the ones reloadFromIntent and the person dialog read: "rural_id" and
         * "range". The range defaults to "0", the town page.
         */
        fun createArguments(
            ruralId: String,
            range: String = "0",
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("rural_id", ruralId)
            bundle.putString("range", range)
            return bundle
        }

        /**
         * Called for every offset change. Offset is 0 when the bar is fully expanded and negative
         * while it collapses.
         */
        fun updateToolbarState(
            activity: RuralDetailNewActivity,
            appBar: AppBarLayout,
            offset: Int,
        ) {
//   记下偏移量 取绝对值  (位置百分比=偏移量⁄appBar滚动范围)   appBar关闭取值（0-1）    appBar打开取值（1-0）
            val alpha = abs(offset * 1.0f) / activity.binding.appbarLayout.totalScrollRange
            // Example: totalScrollRange 600 and offset -150 give alpha 0.25, so the header becomes
            // white with alpha (255*0.25).toInt() = 63.
            activity.binding.run {
                ivRuralHeader.setBackgroundColor(
                    activity.applyAlpha(Color.WHITE, alpha),
                )
                // Branch choice: 0 restores the expanded look, negative offsets test the collapse
                // threshold, and the positive branch resets like the "not yet collapsed" case.
                when (offset) {
                    // AppBarLayout在完全展开时偏移量为0
                    0 -> {
                        llToolbar.visibility = View.GONE
                        ImmersionBar.with(activity)
                            .transparentBar()
                            .statusBarDarkFont(false)
                            .init()
                    }
                    // 偏移量小于0就意味着appbar的滚动块高度开始变小
                    else -> {
                        if (offset < 0) {
                            val layout=activity.binding
                            val maxRange = layout.collapsingToolbarLayout.height
                            val toolbarHeight = layout.llToolbar.height

                            // CollapsingToolbarLayout中的所有View都是折叠状态
                            if (abs(offset) >= maxRange - toolbarHeight*3) {
                                llToolbar.visibility = View.VISIBLE
                                ImmersionBar.with(activity)
                                    .transparentBar()
                                    .statusBarDarkFont(true)
                                    .init()
                                // Only these three views are hidden; btnFollowCurrent and
                                // visitorActionsView keep their state from the detail observer.
                                activity.binding.btnEditRuralFarm.visibility = View.GONE
                                activity.binding.llFollowedCount.visibility = View.GONE
                                activity.binding.btnFollow.visibility = View.GONE

                            } else {
                                // The status bar font is not reset here. It returns to light only
                                // when the offset reaches 0.
                                llToolbar.visibility = View.GONE
                                activity.binding.btnEditRuralFarm.visibility = View.VISIBLE


                                // Owners never get the follow views back here, because the detail
                                // observer hid them; only other users see them again.
                                if (!TextUtils.equals(
                                        activity.viewModel.ruralDetail().value?.userId,
                                        UserInfoManager.userInfo?.userId,
                                    )
                                ) {
                                    activity.binding.llFollowedCount.visibility = View.VISIBLE
                                    activity.binding.btnFollow.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // Same restore as the not-collapsed case, without touching the status
                            // bar.
                            llToolbar.visibility = View.GONE
                            activity.binding.btnEditRuralFarm.visibility = View.VISIBLE

                            if (!TextUtils.equals(
                                    activity.viewModel.ruralDetail().value?.userId,
                                    UserInfoManager.userInfo?.userId,
                                )
                            ) {
                                activity.binding.llFollowedCount.visibility = View.VISIBLE
                                activity.binding.btnFollow.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

    }

    private fun applyAlpha(
        color: Int,
        alpha: Float,
    ): Int {
        // Keeps the colour channels and scales only its existing alpha by the given fraction.
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val originalAlpha = Color.alpha(color)
        // Example: white with alpha 255 and a fraction of 0.5 gives (127.5).toInt() = 127.
        val newAlpha = (originalAlpha * alpha).toInt()
        return Color.argb(newAlpha, red, green, blue)
    }

    override fun getPageIndex(): Int {
        // Page 1 until the detail fragment exists.
        return detailFragment?.getCurrentPageNumber() ?: 1
    }

    override fun reloadFromIntent() {
        super.reloadFromIntent()
        // Missing extras become "", not the "0" default of createArguments; an empty range makes
        // getPageKey report the village key.
        val index = intent.extras?.getString("rural_id") ?: ""
        val range = intent.extras?.getString("range") ?: ""
        // Reload only when rural_id changes; a new intent with the same id but a different range
        // keeps the current page and range.
        if (TextUtils.equals(index, ruralId)) return
        ruralId = index
        this@RuralDetailNewActivity.range = range
        // The view model gets the new params before the new fragment is created and added.
        viewModel.setRuralParams(ruralId, this@RuralDetailNewActivity.range)
        detailFragment = RuralDetailNewFragment()
        // The fragment gets the same keys as the activity extras, with the "" fallbacks already
        // applied.
        detailFragment?.arguments = Bundle().apply {
            putString("rural_id", index)
            putString("range", range)
        }
        // Every attached fragment is removed in the same transaction that adds the new one,
        // including any dialog fragment still showing, so only one detail fragment sits in the
        // container.
        supportFragmentManager.beginTransaction().let { fragmentTransaction ->
            supportFragmentManager.fragments.forEach {
                fragmentTransaction.remove(it)
            }
            // Returning the same transaction lets add and commit chain onto it, so the removals
            // and the add are applied together.
            fragmentTransaction
        }.add(
            R.id.container,
            detailFragment as Fragment,
            "",
        ).commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, because reloadFromIntent reads rural_id and range from
        // getIntent().
        setIntent(intent)
        reloadFromIntent()
        // When the new intent has the same rural_id, reloadFromIntent returns early and removes
        // nothing, so an open person dialog is dismissed here in every case.
        val oldCommentReplyDialog =
            supportFragmentManager.findFragmentByTag(
                HomeTownPersonDialog::class.java.simpleName,
            )
        (oldCommentReplyDialog as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
