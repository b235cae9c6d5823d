/*
 * Shows a bottom dialog where the user scrubs a video thumbnail strip and picks from overlay
 * materials grouped into tabs. initView registers for EventBus, builds an Aliyun thumbnail fetcher
 * from the "path" argument and sets up the seekable thumb line bar. initData then fills a strip of
 * ten frame thumbnails and asks the view model for the cached overlay list; initData uses the
 * fetcher with !!, so it needs initView to have run first. Each emission of that list is filtered
 * down to fully downloaded entries and rebuilds the tabs, the pager and the selected ids. The four
 * public listeners are called with !!, so the host must set each one before its event can fire.
 */
package jr.yaodian.tv.ui.video.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import dagger.hilt.android.AndroidEntryPoint

import event.UpdateEvent

import databinding.DialogEditOverlyBinding

import java.lang.ref.SoftReference

import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.OverlyMaterialEntity
import jr.yaodian.tv.ui.video.activity.EditVideoActivity
import jr.yaodian.tv.ui.video.adapter.EditCutAdapter
import jr.yaodian.tv.ui.video.vm.EditOverlyModel
import jr.yaodian.tv.ui.widget.OverlayThumbLineBar
import jr.yaodian.tv.ui.widget.OverlyPagerTitleView
import jr.yaodian.tv.ui.widget.ThumbLineBar

import adapter.OverlyPagerAdapter

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import base.BaseBindingDialogFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ext.dpToPx
import com.telbevex.common.extension.observe

import config.ThumbLineConfig

/**
 * Dialog fragment whose view model supplies cachedOverlyList and loadCachedOverlyList.
 */
@AndroidEntryPoint
class EditOverlyDialog : BaseBindingDialogFragment<DialogEditOverlyBinding, EditOverlyModel>() {

    /**
     * Created in initView and released and nulled on confirm, cancel and onDestroyView.
     */
    private var thumbnailFetcher: AliyunIThumbnailFetcher? = null

    /**
     * Pixel width of the display; it is the thumb line width, and one tenth of it is the thumbnail
     * size.
     */
    private var screenWidth: Int = 0

    private var cutAdapter: EditCutAdapter? = null

    /**
     * Last time from onProgressChanged; onProgressFinished does not update it.
     */
    private var position: Long = 0

    /**
     * Set only by newInstance and passed on to thumbLineBar.setup.
     */
    private var callback: EditVideoActivity.PlaybackControl? = null
    /**
     * Public so the host can assign them; a click or seek that reaches a listener still null
     * throws.
     */
    var seekListener: SeekListener? = null
    var applyListener: ApplyListener? = null
    var actionListener: ActionListener? = null
    var dismissListener: DismissListener? = null

    /**
     * Rebuilt on each cachedOverlyList emission and holds only entries whose every material has a
     * local file.
     */
    private var materials = mutableListOf<OverlyMaterialEntity>()
    /**
     * Holds the mid of each kept material, in the same order as the tab titles.
     */
    private var selectedIds = arrayListOf<Int>()

    companion object {
        // Puts the three values into the arguments Bundle, but keeps the callback in a field.
        fun newInstance(startTime: Long, siz: Long, filePath: String?, callback: EditVideoActivity.PlaybackControl?)
                : EditOverlyDialog {
            val dialog = EditOverlyDialog()
            dialog.arguments = Bundle().apply {
                putLong("currentStreamPosition", startTime)
                putLong("streamDuration", siz)
                putString("path", filePath)
            }
            dialog.callback = callback
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the bottom sheet theme is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * POSTING delivers on the poster's thread; the reload makes cachedOverlyList emit again, which
     * rebuilds the tabs. It is registered in initView and unregistered in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRefreshEvent(event: UpdateEvent?) {
        viewModel.loadCachedOverlyList()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        EventBus.getDefault().register(this)

        screenWidth = resources.displayMetrics.widthPixels
        thumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher()
        // Configures the fetcher from the "path" argument; loadThumbnails later adds the same path
        // as its video source.
        thumbnailFetcher!!.fromConfigJson(arguments?.getString("path"))

        binding.apply {
            confirmButton.setOnClickListener { onConfirmClick(it) }
            applyButton.setOnClickListener { onApplyClick(it) }
            cancelButton.setOnClickListener { onCancelClick(it) }
            resetButton.setOnClickListener { onResetClick(it) }

            // While dragging, each time is stored in position, forwarded to seekListener, and the
            // bar is redrawn.
            val thumbLisetener = object : ThumbLineBar.ThumbLineListener {
                override fun onProgressChanged(time: Long) {
                    position = time
                    seekListener!!.onSeek(time)
                    binding.thumbLineBar.refresh()
                }

                override fun onProgressFinished(time: Long) {
                    seekListener!!.onSeek(time)
                    binding.thumbLineBar.refresh()
                }
            }

            // Ten 64 by 64 frames are spread across the full screen width.
            val imageSize = Point(64, 64)
            val imageCount = 10
            val config = ThumbLineConfig.Builder()
                .setFetcher(thumbnailFetcher)
                .setWidth(screenWidth)
                .setSize(imageSize)
                .setCount(imageCount).build()

            binding.thumbLineBar.setup(config, thumbLisetener, callback)
            binding.thumbLineBar.start()
        }
    }

    /**
     * Notifies first, then frees the fetcher; state loss is allowed, so dismissing still works
     * after the state is saved.
     */
    private fun onConfirmClick(view: View) {
        dismissListener!!.onConfirm()
        thumbnailFetcher?.release()
        thumbnailFetcher = null
        dismissAllowingStateLoss()
    }

    /**
     * Does not dismiss, and passes the selectedIds list itself, which the next list emission
     * clears and refills.
     */
    private fun onApplyClick(view: View) {
        applyListener!!.onApply(selectedIds)
    }

    private fun onCancelClick(view: View) {
        dismissListener!!.onCancel()
        thumbnailFetcher?.release()
        thumbnailFetcher = null
        dismissAllowingStateLoss()
    }

    private fun onResetClick(view: View) {
        actionListener!!.onAction()
    }

    /**
     * Sets a light 0.1 dim behind the window and pins it to the bottom; if the window is null,
     * nothing changes.
     */
    override fun onDialogCreated(dialog: Dialog) {
        val w = dialog.window
        val lp = w?.attributes
        lp?.dimAmount = 0.1f
        lp?.apply {
            this.flags = this.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        dialog.window?.attributes = lp
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * The adapter starts empty, and bitmaps are appended as the fetcher calls back.
     */
    override fun initData() {
        super.initData()
        cutAdapter = EditCutAdapter(mutableListOf())
        binding.cutRecycler.adapter = cutAdapter

        loadThumbnails()
        viewModel.loadCachedOverlyList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            // 获取缓存的卡点列表
            this@EditOverlyDialog.observe(cachedOverlyList) {
                // Marks each material 0 if localFilePath is null or empty and 1 otherwise. For
                // example, paths ["a", ""] give [1, 0], so that entry is dropped. An entry with an
                // empty materialList has no 0 and is kept, while a null materialList throws at !!.
                if (materials.size > 0) {
                    materials.clear()
                }
                selectedIds.clear()

                for (i in it.indices) {
                    val status = IntArray(it[i].materialList!!.size)
                    for (j in 0 until it[i].materialList!!.size) {
                        status[j] = if (TextUtils.isEmpty(it[i].materialList!![j].localFilePath)) {
                            0
                        } else {
                            1
                        }
                    }
                    if (!status.contains(0)) {
                        materials.add(it[i])
                    }
                }

                // Builds tabs and selectedIds in one pass, so index i names and identifies the
                // same material.
                apply {
                    val tabs = mutableListOf<String>()
                    for (i in materials.indices) {
                        tabs.add(materials[i].name)
                        selectedIds.add(materials[i].mid)
                    }

                    binding.apply {
                        bindTabsAndPager(tabs, materials, thumbLineBar, container)
                    }
                }
            }
        }
    }

    /**
     * Requests one frame at the middle of the 1-based segment positions. For example, duration
     * 1000 and positions 3 give 2 * 1000 + 500 = 2500.
     */
    private fun requestThumbnail(duration: Long, positions: Int, count: Int) {
        val times = mutableListOf<Long>()
        times.add((positions - 1) * duration + duration / 2)

        val mutableTimes = times.toLongArray()
        thumbnailFetcher?.requestThumbnailImage(mutableTimes,
            object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
                // An error does not retry and adds no bitmap to the strip.
                override fun onError(errorCode: Int) {
                }

                override fun onThumbnailReady(bitmap: Bitmap?, time: Long, index: Int) {
                    // A null or recycled bitmap triggers a request for the next segment instead of
                    // adding a blank frame, while that stays within 1..count.
                    if (bitmap == null || bitmap.isRecycled) {
                        if (positions < count) {
                            requestThumbnail(duration, positions + 1, count)
                        }
                        return
                    } else {
                        // Appended in the order the callbacks arrive, behind a SoftReference.
                        cutAdapter!!.addBitmap(SoftReference(bitmap))
                    }
                }
            })
    }

    /**
     * 加载缩略图
     */
    private fun loadThumbnails() {
        // For example, a width of 1080 px gives 108 px square thumbnails.
        val oneFrameWidth = screenWidth / 10
        with(thumbnailFetcher!!) {
            // Int.MAX_VALUE serves as the end time, so the whole source is added from 0.
            addVideoSource(
                arguments?.get("path").toString(),
                0,
                Int.MAX_VALUE.toLong(),
                0
            )

            setParameters(
                oneFrameWidth,
                oneFrameWidth,
                AliyunIThumbnailFetcher.CropMode.Mediate,
                VideoDisplayMode.SCALE,
                10
            )
            // Integer division, so a total of 10005 gives segments of 1000, and the last 5 are
            // never sampled.
            val duration = totalDuration / 10
            for (i in 1..10) {
                requestThumbnail(duration, i, 10)
            }
        }
    }

    /**
     * Each title is grey when idle and white when selected, and tapping it switches the pager to
     * that index.
     */
    private fun createNavigator(tabs: List<String>): CommonNavigator {
        val cn = CommonNavigator(requireContext())
        cn.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = OverlyPagerTitleView(context)
                commonPagerTitleView.apply {
                    normalColor = ContextCompat.getColor(context, R.color.color_666666)
                    selectedColor = ContextCompat.getColor(context, R.color.white)
                    val padding = context.dpToPx(8)
                    setPadding(padding, 0, padding, 0)
                    text = tabs[index]

                    setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.lineWidth = context.dpToPx(0).toFloat()
                indicator.lineHeight = context.dpToPx(0).toFloat()
                indicator.roundRadius = context.dpToPx(2).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.color_1AA1FF))
                return indicator
            }
        }
        return cn
    }

    /**
     * The pages use the child fragment manager and this dialog's lifecycle, and also get the thumb
     * line bar and container.
     */
    private fun createPagerAdapter(
        tabs: List<String>,
        materials: MutableList<OverlyMaterialEntity>,
        thumbLineBar: OverlayThumbLineBar,
        container: FrameLayout
    ): OverlyPagerAdapter {
        return OverlyPagerAdapter(
            tabs,
            childFragmentManager,
            lifecycle,
            materials,
            thumbLineBar,
            container
        )
    }

    private fun bindTabsAndPager(
        tabs: List<String>,
        materials: MutableList<OverlyMaterialEntity>,
        thumbLineBar: OverlayThumbLineBar,
        container: FrameLayout
    ) {
        val indicator = binding.indicator
        indicator.navigator = createNavigator(tabs)

        // A transparent divider 14 dp wide, shown only at the start, leaves space before the first
        // tab.
        val commonNavigator = indicator.navigator as CommonNavigator
        commonNavigator.titleContainer.showDividers =
            LinearLayout.SHOW_DIVIDER_BEGINNING
        commonNavigator.titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return commonNavigator.titleContainer.context.dpToPx(14)
            }
        }

        // The helper moves the indicator to the selected page with a linear 200 ms animation.
        val mh = FragmentContainerHelper(indicator)
        mh.setInterpolator(LinearInterpolator())
        mh.setDuration(200)

        val viewPager = binding.viewPager
        viewPager.offscreenPageLimit = 3
        viewPager.adapter =
            createPagerAdapter(tabs, materials, thumbLineBar, container)
        // Swiping is off, so pages change only through tab clicks; the page callback then moves
        // the indicator without smooth scrolling.
        viewPager.isUserInputEnabled = false
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mh.handlePageSelected(position, false)
            }
        })

        // ViewPager2's first child is its inner RecyclerView, so the edge overscroll effect is
        // turned off there.
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Unregisters and frees the fetcher before the base class tears the view down.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        thumbnailFetcher?.release()
        thumbnailFetcher = null
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_edit_overly
    }

    interface SeekListener {
        fun onSeek(position: Long)
    }

    /**
     * Receives the mid of every kept material.
     */
    interface ApplyListener {
        fun onApply(selectedIds: ArrayList<Int>)
    }

    interface ActionListener {
        fun onAction()
    }

    interface DismissListener {
        /**
         * 取消选择
         */
        fun onCancel()

        /**
         * 确认选择
         */
        fun onConfirm()
    }
}
