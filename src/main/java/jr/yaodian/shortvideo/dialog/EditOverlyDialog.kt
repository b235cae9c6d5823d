/*
 * Shows a bottom sheet for placing overlays on a video. It holds a strip of ten thumbnails sampled
 * evenly across the clip, a seekable timeline bar tied to the host player, and tabbed pages of
 * overlay groups. initView must run before loadData, because it creates the thumbnail fetcher and
 * reads the screen width that loadData uses to size and request the thumbnails; each thumbnail is
 * added to cutAdapter by a ThumbnailCallback. The view model's cached overlay list is loaded on
 * start and again on every OverlyRefreshEvent, and initViewObservable keeps only groups whose
 * materials all have a local path, then rebuilds the tab indicator and pager from them. A
 * background UpdateThread keeps the timeline in step with playback until onDestroyView interrupts
 * it and frees the fetcher.
 */
package jr.yaodian.shortvideo.dialog

import android.annotation.SuppressLint
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickListener
import app.databinding3.EditOverlyBinding
import app.dialog2.EditOverlyDialogBase
import app.dialog2.OverlyNavigatorAdapter
import app.dialog2.PageChangeListener
import app.dialog2.SpacingDrawable
import app.pager.OverlayPagerAdapter
import com.telbevex.common.extension.observe
import bus.OverlyRefreshEvent
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import jr.yaodian.repository.model.video.OverlyMaterialEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.activity.EditVideoActivity
import jr.yaodian.shortvideo.adapter.EditCutAdapter
import jr.yaodian.shortvideo.vm.EditOverlyModel
import jr.yaodian.shortvideo.widget.ThumbLineBar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import thumb.ThumbLineConfig

@AndroidEntryPoint
class EditOverlyDialog : EditOverlyDialogBase<EditOverlyBinding, EditOverlyModel>() {
    /**
     * Created in initView and released and nulled in onDestroyView; every !! use below assumes it
     * is live between those two calls.
     */
    var thumbnailFetcher: AliyunIThumbnailFetcher? = null
    var screenWidth = 0
    var cutAdapter: EditCutAdapter? = null
    var activityCallback: EditVideoActivity.PlaybackCallback? = null
    var selectionListener: SelectionListener? = null
    var timeListener: TimeListener? = null
    var actionListener: ActionListener? = null
    var overlyListener: OverlyListener? = null
    /**
     * Overlay groups from the latest emission whose every material has a local path; the same list
     * is handed to the pager adapter.
     */
    var overlyList: MutableList<OverlyMaterialEntity> = mutableListOf()
    var selectedMids = arrayListOf<Int>()

    override fun loadData() {
        cutAdapter = EditCutAdapter(ArrayList())
        childBinding.recyclerView.adapter = cutAdapter

        // Thumbnail edge in pixels, a tenth of the screen width: a 1080-pixel screen gives 108 by
        // 108 thumbnails, so ten of them fill the width.
        val step = screenWidth / 10

        // The source spans 0 to Int.MAX_VALUE, so totalDuration below covers the whole clip.
        thumbnailFetcher!!.addVideoSource(arguments?.get("path").toString(), 0, Int.MAX_VALUE.toLong(), 0)
        thumbnailFetcher!!.setParameters(step, step, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 10)

        // Length of each of the ten slots; the loop then requests one thumbnail per slot, indices
        // 1 to 10.
        val duration = thumbnailFetcher!!.totalDuration / 10

        for (i in 1..10) {
            requestThumbnail(duration, i, 10)
        }
        viewModel?.getCacheOverlyList()
    }

    // 请求缩略图的方法
    fun requestThumbnail(duration: Long, index: Int, totalCount: Int) {
        // Samples the middle of the 1-based slot: with a slot length of 1000, index 1 asks for 500
        // and index 10 asks for 9500.
        val time = (index - 1) * duration + duration / 2
        thumbnailFetcher!!.requestThumbnailImage(longArrayOf(time), ThumbnailCallback(index, this, totalCount, duration))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()

        // Registered here and unregistered in onDestroyView, so refresh events arrive only while
        // the view exists.
        EventBus.getDefault().register(this)
        screenWidth = resources.displayMetrics.widthPixels
        thumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher()
        thumbnailFetcher!!.fromConfigJson(arguments?.getString("path"))

        childBinding.apply {
            // 确定按钮: the overlays placed on the video finish their edit
            confirmButton.setOnClickListener {
                // Success is reported before the generic action, and then the sheet closes;
                // dismissAllowingStateLoss lets it close even after the state has been saved.
                overlyListener?.onSuccess()
                actionListener?.onAction()
                dismissAllowingStateLoss()
            }
            // 添加按钮 opens the page of more overlays, told the groups the sheet already holds
            addButton.setOnClickListener(ViewClickListener(this@EditOverlyDialog))
            // 关闭按钮
            closeButton.setOnClickListener {
                // Only reports failure; this handler does not dismiss the sheet.
                overlyListener?.onFailure()
            }
            // 播放按钮
            playButton.setOnClickListener {
                // Toggles playback: it pauses while playing, and otherwise restarts through
                // onStartOver.
                if (activityCallback!!.isPlaying) {
                    activityCallback?.onPause()
                } else {
                    activityCallback!!.onStartOver()
                }
            }

            thumbLineBar.apply {
                // Both a live drag and its end push the time to timeListener and redraw the strip,
                // so the preview and the bar agree while seeking.
                val onThumbLineBarListener = object : ThumbLineBar.OnBarSeekListener {
                    override fun onThumbLineBarSeek(time: Long) {
                        timeListener!!.onTimeChanged(time)
                        thumbLineBar.refresh()
                    }

                    override fun onThumbLineBarSeekFinish(time: Long) {
                        timeListener!!.onTimeChanged(time)
                        thumbLineBar.refresh()
                    }
                }
                val validRange = Point(64, 64)
                val config = ThumbLineConfig()
                config.thumbnailFetcher = this@EditOverlyDialog.thumbnailFetcher
                config.screenWidth = this@EditOverlyDialog.screenWidth
                config.thumbnailPoint = validRange
                config.thumbnailCount = 10
                setup(config, onThumbLineBarListener, this@EditOverlyDialog.activityCallback)
                // Kept in updateThread so that onDestroyView can interrupt it.
                val thread = UpdateThread()
                updateThread = thread
                thread.start()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRefreshEvent(o: OverlyRefreshEvent?) {
        // Reloading the cache re-emits overlyMaterials, which rebuilds the tabs and pages in
        // initViewObservable; POSTING mode runs this on the poster's thread.
        viewModel?.getCacheOverlyList()
    }

    override fun initViewObservable() {
        viewModel?.let { model ->
            observe(model.overlyMaterials) { it: List<OverlyMaterialEntity> ->
                if (overlyList.isNotEmpty()) {
                    // Each emission replaces the list instead of adding to it.
                    overlyList.clear()
                }
                for (i in it.indices) {
                    // One flag per material, set to 1 when it has a local path; a group with an
                    // empty material list has no 0 flag, so it is kept.
                    val flags = IntArray(it[i].materialList!!.size)
                    for (j in 0 until it[i].materialList!!.size) {
                        if (TextUtils.isEmpty(it[i].materialList!![j].localPath)) {
                            flags[j] = 0
                        } else {
                            flags[j] = 1
                        }
                    }
                    // 只保留素材均有本地路径的分组
                    if (!flags.contains(0)) {
                        overlyList.add(it[i])
                    }
                }
                val listTitle = arrayListOf<String>()
                selectedMids.clear()
                for (index in overlyList.indices) {
                    listTitle.add(overlyList[index].name)
                    // Every kept group's mid is appended after earlier entries are cleared.
                    selectedMids.add(overlyList[index].mid)
                }
                val bar = childBinding.thumbLineBar
                val container = childBinding.container
                val indicator = childBinding.magicIndicator
                val navigator = CommonNavigator(requireContext())
                navigator.adapter = OverlyNavigatorAdapter(listTitle, this@EditOverlyDialog)
                indicator.navigator = navigator
                val titleContainer = (indicator.navigator as CommonNavigator).titleContainer
                titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING
                titleContainer.dividerDrawable = SpacingDrawable(titleContainer)
                // The helper moves the indicator linearly over 200 ms as PageChangeListener
                // forwards page changes to it.
                val helper = FragmentContainerHelper(indicator)
                helper.setInterpolator(LinearInterpolator())
                helper.setDuration(200)
                val pager = childBinding.viewPager
                // Keeps up to three pages on each side of the current one alive.
                pager.offscreenPageLimit = 3
                pager.adapter = OverlayPagerAdapter(listTitle, childFragmentManager, lifecycle, overlyList, bar, container)
                // Swiping is disabled, so pages change only from code.
                pager.isUserInputEnabled = false
                // ViewPager2's first child is its internal RecyclerView; the next line turns off
                // its overscroll glow.
                pager.registerOnPageChangeCallback(PageChangeListener(helper))
                (pager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }


    /**
     * Set in initView and read in onDestroyView to stop the loop.
     */
    var updateThread: UpdateThread? = null

    /**
     * While the dialog's view lives, the strip follows the player and the activity hears the
     * position (its paster watchers stop the preview at a paster's end), 20 times a second.
     */
    inner class UpdateThread : Thread() {
        override fun run() {
            try {
                while (!isInterrupted) {
                    // An interrupt during sleep throws InterruptedException, which the empty catch
                    // turns into a normal exit.
                    sleep(50)
                    val bar = childBinding.thumbLineBar
                    // The view work is posted to the main thread; the callback's current position
                    // goes to onPositionChanged before the strip redraws.
                    bar.post {
                        activityCallback?.let { it.onPositionChanged(it.getCurrentPosition()) }
                        bar.refresh()
                    }
                }
            } catch (e: InterruptedException) {
            }
        }
    }

    override fun onDestroyView() {
        // Stops the loop first, then unregisters and frees the fetcher before the view goes away;
        // tasks already posted to the bar may still run.
        updateThread?.interrupt()
        EventBus.getDefault().unregister(this)
        thumbnailFetcher?.release()
        thumbnailFetcher = null
        super.onDestroyView()
    }

    interface ActionListener {
        fun onAction()
    }

    interface SelectionListener {
        fun onSelectionChanged(selectedIndices: ArrayList<Int>)
    }

    interface TimeListener {
        fun onTimeChanged(time: Long)
    }

    interface OverlyListener {
        fun onSuccess()
        fun onFailure()
    }

    override fun getBackgroundResId(): Int {
        return -1
    }

    override fun getDimAmount(): Float {
        return 0.1f
    }

    override fun getVariableId() = 22

    override fun getChildLayoutId(): Int {
        return R.layout.item_edit_overly
    }


    companion object {
        const val defaultIndex = 0

    }
}
