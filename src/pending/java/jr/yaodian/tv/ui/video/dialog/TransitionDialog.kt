/*
 * Shows a bottom dialog in which the user picks a transition effect for each clip of the editor's
 * timeline. loadClipsAndThumbnails reads the clips, adds each source to a thumbnail fetcher and
 * builds one TransitionEntity per clip. Thumbnails arrive through a callback that attaches bitmaps
 * by time and reapplies the choices passed in through transitionCache. Tapping a clip slot selects
 * it and highlights its effect; tapping an effect then writes that effect into the selected slot,
 * records it in selectedPositions and notifies transitionSelectedListener. Confirm hands
 * selectedPositions to confirmListener and dismisses, close notifies and dismisses, and cancel
 * only notifies.
 */
package jr.yaodian.tv.ui.video.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory
import com.aliyun.svideosdk.common.struct.common.MediaType
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.editor.AliyunIEditor
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.telbevex.common.base.BaseDialogFragment
import com.telbevex.common.base.BaseViewModel
import databinding.TransitionDialogBinding
import java.lang.ref.SoftReference
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.adapter.TransitionAdapter
import jr.yaodian.tv.ui.video.adapter.TransitionEffectAdapter

class TransitionDialog : BaseDialogFragment<TransitionDialogBinding, BaseViewModel>() {
    var transitionSelectedListener: OnTransitionSelectedListener? = null
    var cancelListener: OnCancelListener? = null
    var confirmListener: OnConfirmListener? = null
    var closeListener: OnCloseListener? = null
    var editor: AliyunIEditor? = null
    private var clipCount = 0
    /**
     * Maps slot index to effect index. It is filled from the fragment arguments in initView and
     * applied to the slots on every thumbnail callback.
     */
    var transitionCache: LinkedHashMap<Int, Int> = LinkedHashMap()

    /**
     * Holds one entry per clip, in clip order, so a slot's index here is the key used in
     * transitionCache and selectedPositions.
     */
    private val transitions: MutableList<TransitionEntity> = mutableListOf()
    /**
     * Created on first access; onDestroy releases it, which first creates it if nothing else used
     * it.
     */
    val mThumbnailFetcher: AliyunIThumbnailFetcher by lazy {
        createThumbnailFetcher2()
    }

    private fun createThumbnailFetcher2(): AliyunIThumbnailFetcher {
        val thumbnailView = AliyunThumbnailFetcherFactory.createThumbnailFetcher()
        return thumbnailView
    }

    val transitionEffectAdapter by lazy {
        createTransitionEffectAdapter()
    }
    val transitionAdapter by lazy {
        createTransitionAdapter()
    }

    interface OnTransitionSelectedListener {
        /**
         * position is the slot index and resIndex is the effect index, or -1 when the slot has
         * none; every call in this class passes 0 for resId and false for isStart.
         */
        fun onTransitionSelected(position: Int, resId: Long, isStart: Boolean, resIndex: Int)
    }

    interface OnCancelListener {
        fun onCancel()
    }

    interface OnConfirmListener {
        /**
         * Receives selectedPositions, keyed by slot index, with effect indexes as values.
         */
        fun onConfirm(positionToSelect: LinkedHashMap<Int, Int>)
    }

    interface OnCloseListener {
        fun onClose()
    }

    /**
     * Holds a normal and a selected drawable so the effect list can swap icons when isSelected
     * changes.
     */
    data class TransitionEffectEntity(val drawableId: Int, val name: String, var isSelected: Boolean, val selectedDrawableId: Int)

    /**
     * resId is the icon shown in the slot and position is the chosen effect index, or -1.
     * startTime is the thumbnail time whose bitmap belongs to this entry, or -1 when the entry
     * gets none.
     */
    data class TransitionEntity(
        var bitmapSoftReference: SoftReference<Bitmap>?,
        var resId: Int,
        var isSelected: Boolean,
        var position: Int,
        val startTime: Long,
        val path: String
    )

    /**
     * Keeps the same order as selectedDrawableIds, drawableResForIndex and the string array
     * transitionEffect, so one index names the same effect in all four.
     */
    private val effectDrawableIds = listOf(
        R.drawable.editor_f2_bg_transition_fadein,
        R.drawable.editor_f2_bg_transition_colorkiss,
        R.drawable.editor_f2_bg_transition_huashu,
        R.drawable.editor_f2_bg_transition_kaichuang,
        R.drawable.editor_f2_bg_transition_eraser,
        R.drawable.editor_f2_bg_transition_jiugui,
        R.drawable.editor_f2_bg_transition_duochuang,
        R.drawable.editor_f2_bg_transition_hutao
    )

    private val selectedDrawableIds = listOf(
        R.drawable.editor_f2_bg_transition_fadein_selected,
        R.drawable.editor_f2_bg_transition_colorkiss_selected,
        R.drawable.editor_f2_bg_transition_huashu_selected,
        R.drawable.editor_f2_bg_transition_kaichuang_selected,
        R.drawable.editor_f2_bg_transition_eraser_selected,
        R.drawable.editor_f2_bg_transition_jiugui_selected,
        R.drawable.editor_f2_bg_transition_duochuang_selected,
        R.drawable.editor_f2_bg_transition_hutao_selected
    )

    companion object {
        /**
         * The cache travels as a Serializable argument; initView reads it back under the same key.
         */
        fun newInstance(transitionCache: LinkedHashMap<Int, Int>): TransitionDialog {
            val args = Bundle().apply {
                putSerializable("transitionCache", transitionCache)
            }
            return TransitionDialog().apply { arguments = args }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.transition_dialog
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun loadClipsAndThumbnails() {
        super.loadClipsAndThumbnails()
        // A missing editor or part manager yields no clips, so clipCount is zero and every list
        // stays empty.
        val list = editor?.sourcePartManager?.allClips
        clipCount = list?.size ?: 0
        var startTime = 0L
        // Entries for clips whose source was not added keep the default 0.
        val thumbnailTimes = LongArray(clipCount)
        list?.forEachIndexed { index, clip ->
            var result = -1
            // Media types other than image and video leave result at -1 and take the copy branch
            // below.
            if (clip.mediaType == MediaType.ANY_IMAGE_TYPE) {
                result = mThumbnailFetcher.addImageSource(clip.source, 100, 0)
            } else if (clip.mediaType == MediaType.ANY_VIDEO_TYPE) {
                result = mThumbnailFetcher.addVideoSource(clip.source, 0, 100, 0)
            }
            // A result of 0 means the source was added. For example, the first added clip gets
            // time 1; if totalDuration is then 3000, the second added clip gets 3001.
            if (result == 0) {
                // thumbnail is taken just after the start of this clip
                startTime += 1
                thumbnailTimes[index] = startTime
                transitions.add(TransitionEntity(null, R.drawable.editor_f2_transition_add,
                    false, -1, startTime, clip.source))
                // Carries the fetcher's running total into the next clip, so that clip's thumbnail
                // time falls just after this point.
                startTime = mThumbnailFetcher.totalDuration
            } else {
                // copy the entry already created for this source
                val cacheEntity = transitions.firstOrNull { TextUtils.equals(it.path, clip.source) }
                // The copy keeps the original's startTime, so both entries receive the same bitmap
                // in onThumbnailReady. Without an earlier entry, a placeholder without a thumbnail is added.
                transitions.add(cacheEntity?.copy() ?: TransitionEntity(null, R.drawable.editor_f2_transition_add,
                    false, -1, -1L, clip.source))
            }
        }
        // Thumbnail size comes from dimension resources. The parameters are set after all sources
        // are added and before the request.
        mThumbnailFetcher.setParameters(resources.getDimensionPixelOffset(R.dimen.thumbnail_width),
            resources.getDimensionPixelOffset(R.dimen.thumbnail_height),
            AliyunIThumbnailFetcher.CropMode.Mediate,
            VideoDisplayMode.SCALE, 1)

        // Each delivered thumbnail is matched by its time against startTime rather than by the
        // callback index, so copied entries that share a time also get the bitmap.
        mThumbnailFetcher.requestThumbnailImage(thumbnailTimes, object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
            override fun onThumbnailReady(bm: Bitmap?, time: Long, index: Int) {
                // The bitmap is held only softly, so a slot may lose its image under memory
                // pressure; bm may also be null.
                var kk: SoftReference<Bitmap> = SoftReference<Bitmap>(bm)
                transitions.forEach {
                    if (it.startTime == time) {
                        it.bitmapSoftReference = kk
                    }
                }
                // restore the transitions chosen earlier
                if (transitionCache.size > 0) {
                    // Runs on each callback, so cached choices are reapplied every time, and keys
                    // beyond the number of slots match no entry. Example: cache {2=4} gives slot 2
                    // the icon from drawableResForIndex(4) and position 4. These restores change
                    // only the slot and never selectedPositions, so confirm reports just the
                    // effects tapped in this dialog.
                    transitionCache.keys.forEach { k ->
                        transitionAdapter.data?.forEachIndexed { index, entity ->
                            if (k == index) {
                                transitionCache[k]?.let { effectIndex ->
                                    entity.resId = drawableResForIndex(effectIndex)
                                    entity.position = effectIndex
                                }
                            }
                        }
                    }

                }
                transitionAdapter.notifyDataSetChanged()
            }

            // Errors are ignored, so a slot whose thumbnail fails keeps no bitmap.
            override fun onError(errorCode: Int) {
            }
        })
        // Both adapters are created lazily, either here or earlier if a thumbnail callback touched
        // transitionAdapter first.
        binding.rvTransitionEffect.adapter = transitionEffectAdapter
        binding.rvTransition.adapter = transitionAdapter
    }

    /**
     * Dims the content behind lightly and anchors the dialog to the bottom edge.
     */
    override fun applyWindowAttributes(dialog: Dialog) {
        val params = dialog.window?.attributes
        params?.dimAmount = 0.1f
        if (params != null) {
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // Assigning the attributes back is what makes the window apply the changed dim values.
        dialog.window?.attributes = params
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        super.initView()
        // When the argument is absent, the empty map set at construction stays.
        arguments?.let {
            (it.getSerializable("transitionCache") as LinkedHashMap<Int, Int>?)?.let { cache ->
                transitionCache = cache
            }
        }
        // Hides the navigation bar while the dialog is shown.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        binding.run {
            btnClose.setOnClickListener {
                closeListener?.onClose()
                dismissAllowingStateLoss()
            }
            btnConfirm.setOnClickListener {
                confirmListener?.onConfirm(selectedPositions)
                dismissAllowingStateLoss()
            }
            // Unlike close and confirm, cancel does not dismiss the dialog.
            btnCancel.setOnClickListener {
                cancelListener?.onCancel()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the style in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomBackground)
    }
    override fun onDestroy() {
        super.onDestroy()
        mThumbnailFetcher.release()
    }

    /**
     * Called only from the effect click handler, for the selected slot.
     */
    private fun applyTransition(
        entity: TransitionEntity,
        effectIndex: Int,
        position: Int
    ) {
        entity.resId = drawableResForIndex(effectIndex)
        // An effectIndex of -1 would set resId to -1 and is never recorded.
        if (effectIndex != -1) {
            selectedPositions[position] = effectIndex
        }
        transitionSelectedListener?.onTransitionSelected(position, 0, false,
            effectIndex)
    }
    /**
     * Maps slot index to effect index for choices made by tapping effects. Choosing a slot again
     * keeps its first insertion order but stores the latest value.
     */
    private var selectedPositions: LinkedHashMap<Int, Int> = LinkedHashMap()

    /**
     * Maps an effect index from 0 to 7 to the slot icon, in the same order as effectDrawableIds.
     * Any other index, including -1, gives -1.
     */
    fun drawableResForIndex(index: Int): Int {
        when (index) {
            0 -> return R.drawable.editor_f2_icon_transition_fadein
            1 -> return R.drawable.editor_f2_icon_transition_colorkiss
            2 -> return R.drawable.editor_f2_icon_transition_huashu
            3 -> return R.drawable.editor_f2_icon_transition_kaichuang
            4 -> return R.drawable.editor_f2_icon_transition_eraser
            5 -> return R.drawable.editor_f2_icon_transition_jiugui
            6 -> return R.drawable.editor_f2_icon_transition_duochuang
            7 -> return R.drawable.editor_f2_icon_transition_hutao
        }
        return -1
    }

    private fun createTransitionAdapter(): TransitionAdapter {
        val transitionAdapter =
            TransitionAdapter(transitions)
        transitionAdapter.listener = object : TransitionAdapter.OnPositionClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPositionClick(position: Int) {
                // Single selection: only the tapped slot ends with isSelected true.
                transitionAdapter.data?.forEachIndexed { index, it ->
                    it.isSelected = index == position
                    if (it.isSelected) {
                        // Tells the listener the slot and its current effect, or -1 when none is
                        // set yet.
                        transitionSelectedListener?.onTransitionSelected(
                            index, 0,
                            false, it.position
                        )
                        // Highlights the slot's effect in the effect list; with position -1, no
                        // effect is highlighted.
                        transitionEffectAdapter.getData().forEachIndexed { index, entity ->
                            run {
                                entity.isSelected = index == it.position
                            }
                        }
                        transitionEffectAdapter.notifyDataSetChanged()
                    }
                }
                transitionAdapter.notifyDataSetChanged()
            }
        }
        return transitionAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun createTransitionEffectAdapter(): TransitionEffectAdapter {
        val effects = mutableListOf<TransitionEffectEntity>()
        // The string array supplies the names, and its length sets the count. It must have no more
        // than eight entries, the size of both drawable lists, or the indexing below throws.
        val array = requireContext().resources.getStringArray(R.array.transitionEffect)
        for (i in array.indices) {
            effects.add(
                TransitionEffectEntity(
                    effectDrawableIds[i], array[i],
                    false, selectedDrawableIds[i]
                )
            )
        }
        val transitionEffectAdapter = TransitionEffectAdapter(effects)
        transitionEffectAdapter.setOnItemClickListener { _, _, position ->
            run {
                // Single selection in the effect list.
                effects.forEachIndexed { index, entity -> entity.isSelected = index == position }
                transitionEffectAdapter.notifyDataSetChanged()
                // Applies the effect to whichever slot is selected. If no slot has been tapped,
                // nothing is applied and only the highlight changes.
                transitionAdapter.data?.forEachIndexed { index, transition ->
                    if (transition.isSelected) {
                        transition.position = position
                        applyTransition(transition, position, index)
                    }
                }
                transitionAdapter.notifyDataSetChanged()
            }
        }
        return transitionEffectAdapter
    }

}
