/*
 * A bottom sheet that restores five adjustment values from its arguments, then shows them as a row
 * list and a seek bar, writing each user drag back as a value and an event. initView reads the
 * picked position and the history map first, so the defaults are replaced before the list and bar
 * are built. updateSeekBar then shows the picked value. applyValue keeps the matching field,
 * historyMap and currentProgress in step on every drag.
 */
package app.dialog2

import android.view.View
import app.click.CommonBottomDialog
import app.click.DispatchClickListener
import app.databinding3.SeekBarBaseBinding
import app.dispatch.CallbackDispatcher
import app.video.edit.BrightnessProgressMsg
import app.video.edit.ContrastProgressMsg
import app.video.edit.SaturationProgressMsg
import app.video.edit.SharpProgressMsg
import app.video.edit.VignetteMsg
import base.SharedClickListener
import com.aliyun.svideosdk.common.internal.videoaugment.VideoAugmentationType
import com.common.base.BaseViewModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import event.EventPoster
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.adapter.AdjustAdapter

/**
 * The edit screen's colour adjustments: brightness, contrast, saturation, sharpness and vignette.
 * The picked row's value (0..1) is set with the seek bar and posted to the edit screen (events
 * 10011..10015); close hands the position, value and history back through showHistoryCallback,
 * the bottom row resets them all (event 10016).
 */
class EditAdjustDialog : CommonBottomDialog<SeekBarBaseBinding, BaseViewModel>() {

    /**
     * One row of the list: the background drawable, the name taken from R.array.editAdjust, and
     * whether it is the picked row.
     */
    class EditAdjustEntity(val drawableId: Int, val name: String, var selected: Boolean = false)

    interface AdjustValueCallback {
        fun onAdjustChanged(positionForAdjust: Int, progress: Float, showHistory: HashMap<Int, Float>)
    }

    var showHistoryCallback: AdjustValueCallback? = null
    /**
     * -1 means no row is picked: typeAt gives null, the seek bar is hidden and applyValue returns
     * at once.
     */
    var positionForAdjust = -1
    var currentProgress = 0f
    /**
     * Maps a position (0..4, as in typeAt) to its last value; it is read back in initView and
     * written on every applied drag.
     */
    var historyMap = HashMap<Int, Float>()
    /**
     * When set, it decides the value field and event in applyValue in place of
     * typeAt(positionForAdjust), while historyMap stays keyed by positionForAdjust.
     */
    var augmentationType: VideoAugmentationType? = null
    var adapter: AdjustAdapter? = null

    /**
     * These are the starting values, each replaced by its historyMap entry in initView. They are
     * on the bar's 0..1 scale, so contrast's 0.25 shows as 25.
     */
    var brightnessValue = 0.5f
    var contrastValue = 0.25f
    var saturationValue = 0.5f
    var sharpnessValue = 0f
    var vignetteValue = 0f

    override fun getChildLayoutId(): Int = R.layout.item_edit_adjust

    override fun getDimAmount(): Float = 0.1f

    override fun initView() {
        super.initView()
        arguments?.let { args ->
            positionForAdjust = args.getInt("mPositionForAdjust", -1)
            currentProgress = args.getFloat("progressCache")
            @Suppress("UNCHECKED_CAST")
            (args.getSerializable("showHistory") as? HashMap<Int, Float>)?.let { historyMap.putAll(it) }
        }
        // History positions follow typeAt: 0 is brightness and 4 is vignette.
        historyMap[0]?.let { brightnessValue = it }
        historyMap[1]?.let { contrastValue = it }
        historyMap[2]?.let { saturationValue = it }
        historyMap[3]?.let { sharpnessValue = it }
        historyMap[4]?.let { vignetteValue = it }
        val names = resources.getStringArray(R.array.editAdjust)
        // Only the row at positionForAdjust starts selected; with -1, no row is.
        val list = names.mapIndexed { i, name -> EditAdjustEntity(R.drawable.shape_record_filter_bg, name, i == positionForAdjust) }
        adapter = AdjustAdapter(list.toMutableList()).also {
            it.setOnItemClickListener(CallbackDispatcher(it, this))
        }
        childBinding.seekBarList.adapter = adapter
        childBinding.seekBarImage.setOnClickListener(SharedClickListener(this))
        childBinding.seekBarLayout.setOnClickListener(DispatchClickListener(this))
        childBinding.indicatorSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Bar progress is in hundredths, so a drag to 40 applies 0.4; changes not marked
                // fromUser are ignored.
                if (seekParams.fromUser) applyValue(seekParams.progress / 100f)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        // This runs last, after the values are restored, so the bar opens at the restored value.
        updateSeekBar(typeAt(positionForAdjust), positionForAdjust)
    }

    private fun typeAt(position: Int): VideoAugmentationType? = when (position) {
        0 -> VideoAugmentationType.BRIGHTNESS
        1 -> VideoAugmentationType.CONTRAST
        2 -> VideoAugmentationType.SATURATION
        3 -> VideoAugmentationType.SHARPNESS
        4 -> VideoAugmentationType.VIGNETTE
        else -> null
    }

    /** Shows the seek bar at the picked adjustment's value, or hides it with nothing picked. */
    fun updateSeekBar(type: VideoAugmentationType?, position: Int) {
        val value = when (type) {
            VideoAugmentationType.BRIGHTNESS -> brightnessValue
            VideoAugmentationType.CONTRAST -> contrastValue
            VideoAugmentationType.SATURATION -> saturationValue
            VideoAugmentationType.SHARPNESS -> sharpnessValue
            VideoAugmentationType.VIGNETTE -> vignetteValue
            null -> null
        }
        childBinding.indicatorSeekBar.visibility = if (value == null) View.INVISIBLE else View.VISIBLE
        // With a type but a negative position, the bar is shown but left where it was.
        if (value != null && position >= 0) {
            currentProgress = value
            childBinding.indicatorSeekBar.setProgress(value * 100)
        }
    }

    private fun applyValue(value: Float) {
        if (positionForAdjust < 0) return
        currentProgress = value
        historyMap[positionForAdjust] = value
        // Event codes don't follow position order: position 4 (vignette) posts 10012, while
        // position 1 (contrast) posts 10015.
        when (augmentationType ?: typeAt(positionForAdjust)) {
            VideoAugmentationType.BRIGHTNESS -> { brightnessValue = value; EventPoster.post(10011, BrightnessProgressMsg(value)) }
            VideoAugmentationType.VIGNETTE -> { vignetteValue = value; EventPoster.post(10012, VignetteMsg(value)) }
            VideoAugmentationType.SHARPNESS -> { sharpnessValue = value; EventPoster.post(10013, SharpProgressMsg(value)) }
            VideoAugmentationType.SATURATION -> { saturationValue = value; EventPoster.post(10014, SaturationProgressMsg(value)) }
            VideoAugmentationType.CONTRAST -> { contrastValue = value; EventPoster.post(10015, ContrastProgressMsg(value)) }
            null -> Unit
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
