package app.dialog2

import app.click.CommonBottomDialog
import app.click.DispatchClickListener
import app.databinding3.SeekBarBaseBinding
import app.dispatch.CallbackDispatcher
import app.video.edit.BrightnessProgressMsg
import app.video.edit.ContrastProgressMsg
import app.video.edit.SaturationProgressMsg
import app.video.edit.SharpProgressMsg
import app.video.edit.VignetteMsg
import base.MyLikeDynamicFragmentComponent
import com.aliyun.svideosdk.common.internal.videoaugment.VideoAugmentationType
import com.common.base.BaseViewModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import android.view.View
import event.EventPoster
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.adapter.AdjustAdapter

/**
 * The edit screen's picture adjustments (brightness, contrast, saturation, sharpness, vignette):
 * one row per adjustment and one seek bar. Each change is posted for EditVideoViewModel (events
 * 10011 to 10015), the reset button posts 10016, and closing hands the position, progress and
 * per-row values to showHistoryCallback (EditEffectListener), which the screen passes back in the
 * arguments the next time.
 */
class EditAdjustDialog : CommonBottomDialog<SeekBarBaseBinding, BaseViewModel>() {

    interface AdjustValueCallback {
        fun onAdjustChanged(positionForAdjust: Int, progress: Float, showHistory: HashMap<Int, Float>)
    }

    interface AdjustItem {
        var selected: Boolean
    }

    data class EditAdjustEntity(val name: String, val drawableId: Int, override var selected: Boolean = false) : AdjustItem

    @JvmField
    var showHistoryCallback: AdjustValueCallback? = null
    @JvmField
    var positionForAdjust = -1
    @JvmField
    var currentProgress = 0f
    /** Row position to value (0..1), as the screen keeps it between openings. */
    @JvmField
    var historyMap = HashMap<Int, Float>()
    var augmentationType: VideoAugmentationType? = null
    var adapter: AdjustAdapter? = null

    // Each adjustment's neutral value, which the reset button restores.
    var brightnessValue = 0.5f
    var contrastValue = 0.25f
    var saturationValue = 0.5f
    var sharpnessValue = 0f
    var vignetteValue = 0f

    override fun getChildLayoutId(): Int = R.layout.item_edit_adjust

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        super.initView()
        arguments?.let {
            positionForAdjust = it.getInt("mPositionForAdjust", -1)
            currentProgress = it.getFloat("progressCache")
            (it.getSerializable("showHistory") as? HashMap<Int, Float>)?.let { history -> historyMap.putAll(history) }
        }
        historyMap[0]?.let { brightnessValue = it }
        historyMap[1]?.let { contrastValue = it }
        historyMap[2]?.let { saturationValue = it }
        historyMap[3]?.let { sharpnessValue = it }
        historyMap[4]?.let { vignetteValue = it }
        val rows = listOf(
            R.string.shell_adjust_brightness to R.drawable.shell_adjust_brightness,
            R.string.shell_adjust_contrast to R.drawable.shell_adjust_contrast,
            R.string.shell_adjust_saturation to R.drawable.shell_adjust_saturation,
            R.string.shell_adjust_sharpness to R.drawable.shell_adjust_sharpness,
            R.string.shell_adjust_vignette to R.drawable.shell_adjust_vignette,
        ).mapIndexed { index, (name, icon) -> EditAdjustEntity(getString(name), icon, index == positionForAdjust) }
        adapter = AdjustAdapter(rows.toMutableList()).also {
            it.setOnItemClickListener(CallbackDispatcher(it, this))
            childBinding.seekBarList.adapter = it
        }
        childBinding.seekBarImage.setOnClickListener(MyLikeDynamicFragmentComponent(this))
        childBinding.root.findViewById<View>(R.id.ll_adjust)?.setOnClickListener(DispatchClickListener(this))
        childBinding.indicatorSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (seekParams.fromUser) onProgress(seekParams.progressFloat / 100f)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        updateSeekBar(augmentationTypeAt(positionForAdjust), positionForAdjust)
    }

    private fun augmentationTypeAt(position: Int) = when (position) {
        0 -> VideoAugmentationType.BRIGHTNESS
        1 -> VideoAugmentationType.CONTRAST
        2 -> VideoAugmentationType.SATURATION
        3 -> VideoAugmentationType.SHARPNESS
        4 -> VideoAugmentationType.VIGNETTE
        else -> null
    }

    /** Shows the seek bar at the chosen adjustment's value, or hides it when none is chosen. */
    fun updateSeekBar(type: VideoAugmentationType?, position: Int) {
        augmentationType = type
        val value = when (type) {
            VideoAugmentationType.BRIGHTNESS -> brightnessValue
            VideoAugmentationType.CONTRAST -> contrastValue
            VideoAugmentationType.SATURATION -> saturationValue
            VideoAugmentationType.SHARPNESS -> sharpnessValue
            VideoAugmentationType.VIGNETTE -> vignetteValue
            else -> null
        }
        childBinding.indicatorSeekBar.visibility = if (value == null || position < 0) View.INVISIBLE else View.VISIBLE
        if (value != null) {
            currentProgress = value
            childBinding.indicatorSeekBar.setProgress(value * 100f)
        }
    }

    private fun onProgress(progress: Float) {
        if (positionForAdjust < 0) return
        currentProgress = progress
        historyMap[positionForAdjust] = progress
        when (augmentationType) {
            VideoAugmentationType.BRIGHTNESS -> { brightnessValue = progress; EventPoster.post(10011, BrightnessProgressMsg(progress)) }
            VideoAugmentationType.VIGNETTE -> { vignetteValue = progress; EventPoster.post(10012, VignetteMsg(progress)) }
            VideoAugmentationType.SHARPNESS -> { sharpnessValue = progress; EventPoster.post(10013, SharpProgressMsg(progress)) }
            VideoAugmentationType.SATURATION -> { saturationValue = progress; EventPoster.post(10014, SaturationProgressMsg(progress)) }
            VideoAugmentationType.CONTRAST -> { contrastValue = progress; EventPoster.post(10015, ContrastProgressMsg(progress)) }
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
