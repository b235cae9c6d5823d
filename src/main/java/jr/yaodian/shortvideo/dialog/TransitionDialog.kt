/*
 * Provides a bottom dialog where the user picks one of eight transition effects for each clip held
 * by an AliyunIEditor. loadData builds one TransitionEntity per clip, registers each clip with a
 * thumbnail fetcher and requests thumbnails, whose callback fills in bitmaps and re-applies
 * choices stored in transitionCache. The two adapters share state: tapping an effect writes its
 * index into the selected transition entity, transitionCache and the listener, while tapping a
 * transition selects it and reports its stored effect. The bottom buttons clear every choice, step
 * to the next transition, or toggle editor playback.
 */
package jr.yaodian.shortvideo.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import app.click.CommonBottomDialog
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory
import com.aliyun.svideosdk.common.struct.common.MediaType
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.editor.AliyunIEditor
import com.common.base.BaseViewModel
import app.databinding3.ItemEditTransitionBinding
import jr.yaodian.shortvideo.R
import jr.yaodian.tv.ui.video.adapter.TransitionAdapter
import jr.yaodian.tv.ui.video.adapter.TransitionEffectAdapter
import kotlinx.coroutines.delay
import java.lang.ref.SoftReference

@SuppressLint("NotifyDataSetChanged")
class TransitionDialog : CommonBottomDialog<ItemEditTransitionBinding, BaseViewModel>() {

    companion object {
        const val ZERO = 0
    }

    /**
     * The dialog calls this with (index, 0, false, effect) when an effect is applied, (-1, 0,
     * true, -1) when all choices are cleared, and (next index, 0, true, stored effect) when
     * stepping forward, where the stored effect may be -1.
     */
    interface OnTransitionSelectListener {
        fun onTransitionSelected(pos: Int, startTime: Long, isSelect: Boolean, effect: Int)
    }

    /**
     * position is the index of the chosen effect, or -1 for none, and resId is the drawable the
     * row shows. startTime is the key matched against the time passed to onThumbnailReady.
     */
    data class TransitionEntity(
        var bitmapSoftReference: SoftReference<Bitmap?>?,
        var resId: Int,
        var isSelected: Boolean,
        var position: Int,
        val startTime: Long,
        val path: String
    )

    data class TransitionEffectEntity(
        val drawableId: Int,
        val name: String,
        var isSelected: Boolean,
        val selectedDrawableId: Int
    )

    var listener: OnTransitionSelectListener? = null
    var editor: AliyunIEditor? = null

    /**
     * Created on first use and released in onDestroy.
     */
    private val mThumbnailFetcher: AliyunIThumbnailFetcher by lazy {
        AliyunThumbnailFetcherFactory.createThumbnailFetcher()
    }
    /**
     * Mirrors the play/pause icon on thirdImage and decides which way its next click toggles.
     */
    var isPlaying = false

    // Maps a transition's index to the index of the effect chosen for it
    private var transitionCache: LinkedHashMap<Int, Int> = linkedMapOf()
    /**
     * The same list instance is handed to transitionAdapter, so edits here and through
     * transitionAdapter.data affect the same entities, one per clip in clip order.
     */
    private val transitionEntities = mutableListOf<TransitionEntity>()
    /**
     * Indexed by each entry's position in R.array.transitionEffect, so both lists need at least as
     * many entries as that array, or the builder below fails on an out-of-range index.
     */
    private val effectIconUnselected = listOf(
        R.drawable.ic_transition_up_unselect,
        R.drawable.ic_transition_down_unselect,
        R.drawable.ic_transition_left_unselect,
        R.drawable.ic_transition_right_unselect,
        R.drawable.ic_transition_byc_unselect,
        R.drawable.ic_transition_drdc_unselect,
        R.drawable.ic_transition_star_unselect,
        R.drawable.ic_transition_circle_unselect
    )
    private val effectIconSelected = listOf(
        R.drawable.ic_transition_up_selected,
        R.drawable.ic_transition_down_selected,
        R.drawable.ic_transition_left_selected,
        R.drawable.ic_transition_right_selected,
        R.drawable.ic_transition_byc_selected,
        R.drawable.ic_transition_drdc_selected,
        R.drawable.ic_transition_star_selected,
        R.drawable.ic_transition_circle_selected
    )

    val transitionEffectAdapter by lazy {
        val effectArray = requireContext().resources.getStringArray(R.array.transitionEffect)
        val effectEntities = arrayListOf<TransitionEffectEntity>()
        effectArray.forEachIndexed { index, s ->
            val resId = effectIconUnselected[index]
            val selectedResId = effectIconSelected[index]
            effectEntities.add(TransitionEffectEntity(resId, s, false, selectedResId))
        }
        TransitionEffectAdapter(effectEntities).apply {
            // Keeps exactly one effect selected, then applies it to the selected transition. With
            // no transition selected, indexOfFirst gives -1 and the cache stores key -1, which no
            // row index in onThumbnailReady matches.
            setOnItemClickListener { _, _, position ->
                effectEntities.forEachIndexed { index, transitionEffectEntity ->
                    if (index == position) transitionEffectEntity.isSelected = true
                    else transitionEffectEntity.isSelected = false
                }

                // For example, a tap on effect 2 gives selector_transition_choose_left, which
                // becomes the selected row's icon.
                val resId = getSelectorDrawable(position)

                transitionAdapter.data.forEachIndexed { transitionIndex, it ->
                    if (it.isSelected) {
                        it.position = position
                        it.resId = resId
                        notifyTransitionPicked(transitionIndex, position)
                    }
                }
                transitionCache[transitionAdapter.data.indexOfFirst { it.isSelected }] = position
                notifyDataSetChanged()
            }
        }
    }

    val transitionAdapter: TransitionAdapter by lazy {
        TransitionAdapter(transitionEntities).apply {
            addChildClickViewIds(R.id.iv_transition)
            // Makes the tapped row the only selected one and remembers it as item.
            setOnItemChildClickListener { _, view, position ->
                var item: TransitionEntity? = null
                for ((index, entity) in data.withIndex()) {
                    if (index == position) {
                        entity.isSelected = true
                    } else entity.isSelected = false

                    if (entity.isSelected) item = entity
                }

                if (view.id == R.id.iv_transition) {
                    // An untouched transition has position -1 (no effect), so the listener is not
                    // called.
                    val index = item?.position ?: return@setOnItemChildClickListener
                    notifyTransitionPicked(position, index)

                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Maps an effect index in 0..7 to its selector drawable and returns -1 for any other index.
     */
    fun getSelectorDrawable(index: Int): Int {
        return when (index) {
            0 -> R.drawable.selector_transition_choose_up
            1 -> R.drawable.selector_transition_choose_down
            2 -> R.drawable.selector_transition_choose_left
            3 -> R.drawable.selector_transition_choose_right
            4 -> R.drawable.selector_transition_choose_byc
            5 -> R.drawable.selector_transition_choose_drdc
            6 -> R.drawable.selector_transition_choose_star
            7 -> R.drawable.selector_transition_choose_circle
            else -> -1
        }
    }
    /**
     * Either index being -1 means there is nothing to report. Otherwise the listener is told, and
     * after a 100 ms delay the dialog treats playback as running and shows the pause icon.
     */
    fun notifyTransitionPicked(index: Int, effect: Int) {
        if (effect == -1 || index == -1) return
        listener?.onTransitionSelected(index, 0, false, effect)
        launch {
            delay(100)
            isPlaying = true
            childBinding.thirdImage.setImageResource(R.drawable.ic_edit_pause)
        }
    }

    override fun loadData() {

        // Running time used to build a distinct thumbnail request time for each clip that the
        // fetcher accepts as new.
        var startTime = ZERO.toLong()
        val allClips = editor?.sourcePartManager?.allClips
        // Holds one request time per clip; slots for clips taking the else branch stay 0.
        val pos = LongArray(allClips?.size ?: ZERO)

        allClips?.forEachIndexed { index, clip ->
            var position = -1

            when (clip.mediaType) {
                MediaType.ANY_IMAGE_TYPE -> {
                    position = mThumbnailFetcher.addImageSource(
                        clip.source, 100, ZERO.toLong()
                    )
                }
                MediaType.ANY_VIDEO_TYPE -> {
                    position = mThumbnailFetcher.addVideoSource(
                        clip.source, 0, 100, ZERO.toLong()
                    )
                }
                else -> {}
            }

            // The code treats a 0 return from the fetcher as a newly added source and gives it its
            // own thumbnail request time. Any other result copies the first entity with the same
            // path, or a blank entity without a thumbnail when no earlier entity has that source.
            if (position == 0) {
                // Worked example: the first new clip gets 0 + 1 = 1, so pos[0] = 1. If
                // totalDuration is then 5000, the next new clip gets 5001, just past the start of
                // its own span in the fetcher's timeline.
                startTime += 1L
                pos[index] = startTime
                transitionEntities.add(
                    TransitionEntity(null, R.drawable.selector_transition_choose, false, -1, startTime, clip.source)
                )
                startTime = mThumbnailFetcher.totalDuration
            } else {
                // A copy is added rather than the same object, so selection and effect changes
                // stay per row. The copy keeps the original's startTime, so onThumbnailReady's
                // time match fills both rows. The blank fallback has startTime -1 and never
                // receives a bitmap.
                val transitionEntity = transitionEntities.firstOrNull { TextUtils.equals(it.path, clip.source) }
                    ?: TransitionEntity(null, R.drawable.selector_transition_choose, false, -1, -1L, clip.source)
                transitionEntities.add(
                    TransitionEntity(transitionEntity.bitmapSoftReference, transitionEntity.resId, transitionEntity.isSelected, transitionEntity.position, transitionEntity.startTime, transitionEntity.path)
                )
            }

        }

        // Thumbnail size comes from the dp_34 and dp_44 dimensions, cropped from the middle.
        mThumbnailFetcher.setParameters(
            resources.getDimensionPixelOffset(
                R.dimen.dp_34
            ), resources.getDimensionPixelOffset(R.dimen.dp_44), AliyunIThumbnailFetcher.CropMode.Mediate,
            VideoDisplayMode.SCALE, 1

        )

        mThumbnailFetcher.requestThumbnailImage(
            pos,
            object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
                override fun onThumbnailReady(bitmap: Bitmap?, time: Long, thumbnailIndex: Int) {
                    val softBitmap = SoftReference(bitmap)
                    // Every entity whose startTime matches is updated, including copies that share
                    // a source.
                    transitionEntities.forEach { if (it.startTime == time) it.bitmapSoftReference = softBitmap }
                    // Re-applies cached effect choices, including any passed in through arguments,
                    // to rows by index each time a thumbnail arrives, so restored selections
                    // appear once the list has content.
                    if (transitionCache.isNotEmpty()) {
                        for (i in transitionCache.keys) {
                            transitionAdapter.data.forEachIndexed { index, transitionEntity ->
                                if (i == index) {
                                    transitionCache[i]?.let {
                                        transitionEntity.resId = getSelectorDrawable(it)
                                        transitionEntity.position = it
                                    }
                                }
                            }
                        }
                    }
                    transitionAdapter.notifyDataSetChanged()
                }

                // Errors are ignored, and the affected entities keep a null bitmap.
                override fun onError(errorCode: Int) {

                }
            }
        )

        childBinding.firstList.adapter = transitionEffectAdapter
        childBinding.secondList.adapter = transitionAdapter
    }

    override fun getChildLayoutId(): Int {
        return R.layout.item_edit_transition
    }

    /**
     * Returns -1 rather than a drawable id as this dialog's background value.
     */
    override fun getBackgroundResId(): Int {
        return -1
    }

    override fun getDimAmount(): Float {
        return 0.1f
    }

    override fun initView() {
        super.initView()
        childBinding.rootLayout.setOnClickListener { }
        // Unchecked cast: the argument must be a LinkedHashMap<Int, Int> from transition index to
        // effect index.
        arguments?.getSerializable("transitionCache")?.let {
            transitionCache = it as LinkedHashMap<Int, Int>
        }
        childBinding.apply {
            // Clears every effect highlight and transition choice, reports the reset to the
            // listener and empties the cache, so later thumbnail callbacks re-apply nothing.
            firstImage.setOnClickListener {
                transitionEffectAdapter.data.forEach { it.isSelected = false }
                listener?.onTransitionSelected(-1, ZERO.toLong(), true, -1)
                transitionAdapter.data.forEach {
                    it.isSelected = false
                    it.resId = R.drawable.selector_transition_choose
                    it.position = -1
                }
                transitionCache.clear()
                transitionAdapter.notifyDataSetChanged()
                transitionEffectAdapter.notifyDataSetChanged()
            }
            secondImage.setOnClickListener {
                // Moves the selection forward only when a row is selected and it is not the last
                // one. Both adapters are refreshed either way.
                val index = transitionAdapter.data.indexOfFirst { it.isSelected }
                if (index != -1 && index + 1 < transitionAdapter.data.size) {
                    transitionAdapter.data[index].isSelected = false
                    val nextEntity = transitionAdapter.data[index + 1]
                    nextEntity.isSelected = true
                    // Highlights the effect already stored for the next row; a stored -1 matches
                    // no effect and leaves every effect unselected.
                    transitionEffectAdapter.data.forEachIndexed { effectIndex, entity ->
                        if (nextEntity.position == effectIndex) {
                            entity.isSelected = true
                        } else {
                            entity.isSelected = false
                        }
                    }
                    listener?.onTransitionSelected(
                        index + 1, ZERO.toLong(), true, nextEntity.position
                    )
                }
                transitionAdapter.notifyDataSetChanged()
                transitionEffectAdapter.notifyDataSetChanged()
            }
            thirdImage.setOnClickListener {
                // Pause path: returns early so the resume branch below does not also run.
                if (isPlaying) {
                    isPlaying = false
                    thirdImage.setImageResource(R.drawable.ic_edit_play)
                    editor?.pause()
                    return@setOnClickListener
                }
                editor?.resume()
                thirdImage.setImageResource(R.drawable.ic_edit_pause)
                isPlaying = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the thumbnail fetcher; it is created lazily, so this first access creates it if
        // loadData never ran.
        mThumbnailFetcher.release()
    }
}
