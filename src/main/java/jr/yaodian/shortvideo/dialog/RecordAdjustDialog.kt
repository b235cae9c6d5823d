/*
 * Lets the user tune beauty and face-shape effect strengths in a dialog and writes each change
 * into the shared queen parameter object. The face_type argument picks one of two lazily built
 * lists. One holds basic beauty items read from basicBeautyRecord, the other face shape items read
 * from faceShapeRecord, and each item carries its current value, its range and a type code. While
 * the seek bar is dragged, each step goes through updateSelectedValue, which writes selectedItem's
 * value into the record field matched by that type code and requests a render. When the drag ends,
 * applySelectedToAdapters copies the value onto the matching list item and redraws the list.
 */
package jr.yaodian.shortvideo.dialog

import android.annotation.SuppressLint
import android.widget.TextView
import app.dialog2.AdjustItemClickListener
import app.dialog2.RecordAdjustDialogBase
import beauty.BeautyItem
import beauty.QueenParamsHolder
import base.SharedClickListener
import app.click.DispatchClickListener
import app.click.ViewClickListener
import com.common.base.BaseViewModel
import com.warkiz.widget.IndicatorSeekBar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.PlaylistBinding
import jr.yaodian.shortvideo.R
import jr.yaodian.tv.ui.video.adapter.RecordSeniorFaceAdapter
import jr.yaodian.shortvideo.queen.QueenManager
import jr.yaodian.shortvideo.queen.QueenParams
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * Shows either 13 basic beauty controls or 18 face shape controls in one list. The lint
 * suppression covers the whole-list notifyDataSetChanged calls in applySelectedToAdapters.
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class RecordAdjustDialog :
    RecordAdjustDialogBase<PlaylistBinding, BaseViewModel>() {


    /**
     * Item the seek bar currently edits. While it is null, updateSelectedValue and
     * applySelectedToAdapters return without doing anything. Nothing in this class assigns it, so
     * seek movements have no effect until it is set from outside.
     */
    var selectedItem: BeautyItem? = null
    /**
     * Icons for the basic beauty list, parallel to the recordSeniorFaceAdjust string array: string
     * i gets icon i. Both must keep the same order, and a string array longer than these 13
     * entries makes seniorFaceAdapter throw IndexOutOfBoundsException.
     */
    val seniorFaceDrawables = listOf(
        R.drawable.ic_ali_video_record_senior_face_adjust_whitening,
        R.drawable.ic_ali_video_record_senior_face_adjust_exfoliating,
        R.drawable.ic_ali_video_record_senior_face_adjust_sharpen,
        R.drawable.ic_ali_video_record_senior_face_adjust_eye_bags,
        R.drawable.ic_ali_video_record_senior_face_adjust_wrinkies,
        R.drawable.ic_ali_video_record_senior_face_adjust_white_teeth,
        R.drawable.ic_ali_video_record_senior_face_adjust_lipstick_intensity,
        R.drawable.ic_ali_video_record_senior_face_adjust_cheek_red,
        R.drawable.ic_ali_video_record_senior_face_adjust_lipstick_hue,
        R.drawable.ic_ali_video_record_senior_face_adjust_lipstick_saturation,
        R.drawable.ic_ali_video_record_senior_face_adjust_lipstick_lightness,
        R.drawable.ic_ali_video_record_senior_face_adjust_bright_eye,
        R.drawable.ic_ali_video_record_senior_face_adjust_ruddy
    )

    /**
     * Icons for the face shape list, parallel to the recordBeautifulTypeAdjust string array in the
     * same way. There are 18 entries here, so that array must not be longer.
     */
    val beautifulTypeDrawables = listOf(
        R.drawable.ic_ali_video_record_beautiful_type_adjust_big_eye,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_thin_face,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_long_face,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_cutting_face,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_chin,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_mouth,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_thin_nasal,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_jaw,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_cheekbones,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_thin_chin,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_eye_distance,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_eye_corner,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_nose,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_nose_long,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_lips,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_people,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_hairline,
        R.drawable.ic_ali_video_record_beautiful_type_adjust_smile
    )


    // 1 = senior face (basic beauty) adjustments, anything else = face shape adjustments
    var faceType = 1

    override fun initData() {
        super.initData()
        // With no arguments at all the mode is 1. A Bundle that lacks the key returns 0 from
        // getInt, and 0 selects the face shape list.
        faceType = arguments?.getInt("face_type") ?: 1
        // Only the adapter for the chosen mode is touched here, so the other lazy adapter is never
        // built and its record values are never read.
        childBinding.recyclerView.adapter = if (faceType == 1)
            seniorFaceAdapter else beautifulTypeAdapter
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_record_face_adjust

    override fun getBackgroundResId(): Int = R.drawable.shape_record_filter_bg

    /**
     * Built on first access, from initData or applySelectedToAdapters. It needs an attached
     * context for requireContext. It copies the record values as they are at that moment, so the
     * items do not follow later writes made to the record elsewhere.
     */
    val seniorFaceAdapter by lazy {
        val stringArray = requireContext().resources.getStringArray(R.array.recordSeniorFaceAdjust)
        // Creates and stores a fresh QueenParams when the holder is empty, so this dialog and any
        // later reader of the holder share one instance.
        val queenParams = QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }
        val basicBeautyRecord = queenParams.basicBeautyRecord
        // Index i ties string i to icon i and to one record field. The type code set in each
        // branch, not the index, is what updateSelectedValue later uses to find the field. For
        // example, index 0 gets type 3, and case 3 there writes skinWhitingParam. An index with no
        // branch keeps BeautyItem's own defaults.
        val list = stringArray.mapIndexed { index, s ->
            BeautyItem(seniorFaceDrawables[index], s).apply {
                when (index) {
                    0 -> {
                        value = basicBeautyRecord.skinWhitingParam
                        // The default is the record value at build time, not a fixed constant.
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 3
                    }

                    1 -> {
                        value = basicBeautyRecord.skinBuffingParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 1
                    }

                    2 -> {
                        value = basicBeautyRecord.skinSharpenParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 2
                    }

                    3 -> {
                        value =
                            basicBeautyRecord.faceBuffingPouchParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 4
                    }

                    4 -> {
                        value =
                            basicBeautyRecord.faceBuffingNasolabialFoldsParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 5
                    }

                    5 -> {
                        value =
                            basicBeautyRecord.faceBuffingWhiteTeeth
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 7
                    }

                    6 -> {
                        value =
                            basicBeautyRecord.faceBuffingLipstick
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 8
                    }

                    7 -> {
                        value = basicBeautyRecord.faceBuffingBlush
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 9
                    }

                    // Lipstick hue is the only basic item with a signed range, -0.5 to 0.5.
                    // Because SeekListener stores progress / 100, covering it takes progress from
                    // -50 to 50.
                    8 -> {
                        value = basicBeautyRecord.faceBuffingLipstickColorParams
                        defaultValue = value
                        maxValue = 0.5f
                        minValue = -0.5f
                        type = 10
                    }

                    9 -> {
                        value = basicBeautyRecord.faceBuffingLipstickGlossParams
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 11
                    }

                    10 -> {
                        value = basicBeautyRecord.faceBuffingLipstickBrightnessParams
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 12
                    }

                    11 -> {
                        value = basicBeautyRecord.faceBuffingBrightenEye
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 13
                    }

                    12 -> {
                        value = basicBeautyRecord.skinRedParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 14
                    }

                }
            }
        }.toMutableList()
        // The listener receives the dialog, this exact item list and 0. The face shape list passes
        // 1 instead.
        RecordSeniorFaceAdapter(requireContext(), list).apply {
            setOnItemClickListener(AdjustItemClickListener(this@RecordAdjustDialog, list, 0))
        }
    }

    val beautifulTypeAdapter by lazy {
        val stringArray =
            requireContext().resources.getStringArray(R.array.recordBeautifulTypeAdjust)
        val queenParams = QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }
        val faceShapeRecord = queenParams.faceShapeRecord
        val list = stringArray.mapIndexed { index, s ->
            BeautyItem(beautifulTypeDrawables[index], s).apply {
                // Face shape type codes are not in index order, and they reuse numbers that mean
                // other fields in the basic list. For example, type 8 is big eye here but lipstick
                // there, so updateSelectedValue must branch on faceType before matching the type.
                when (index) {
                    0 -> {
                        value =
                            faceShapeRecord.bigEyeParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 8
                    }

                    1 -> {
                        value =
                            faceShapeRecord.thinFaceParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 2
                    }

                    2 -> {
                        value =
                            faceShapeRecord.longFaceParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 3
                    }

                    3 -> {
                        value =
                            faceShapeRecord.cutFaceParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 1
                    }

                    // Lower jaw and seven other face shape items have minValue -1, so they adjust
                    // in both directions. At progress / 100, their full range needs progress from
                    // -100 to 100.
                    4 -> {
                        value =
                            faceShapeRecord.lowerJawParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = -1.0f
                        type = 4
                    }

                    5 -> {
                        value =
                            faceShapeRecord.mouthWidthParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = -1.0f
                        type = 18
                    }

                    6 -> {
                        value =
                            faceShapeRecord.thinNoseParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 14
                    }

                    7 -> {
                        value =
                            faceShapeRecord.thinMandibleParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 7
                    }

                    8 -> {
                        value =
                            faceShapeRecord.cutCheekParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 0
                    }

                    9 -> {
                        value =
                            faceShapeRecord.thinJawParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 6
                    }

                    10 -> {
                        value =
                            faceShapeRecord.canthusParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = -1.0f
                        type = 10
                    }

                    11 -> {
                        value =
                            faceShapeRecord.eyeAngle1Param
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 9
                    }

                    12 -> {
                        value =
                            faceShapeRecord.nosewingParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = 0.0f
                        type = 15
                    }

                    13 -> {
                        value =
                            faceShapeRecord.nasalHeightParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = -1.0f
                        type = 16
                    }

                    14 -> {
                        value =
                            faceShapeRecord.mouthHighParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = -1.0f
                        type = 20
                    }

                    15 -> {
                        value =
                            faceShapeRecord.philtrumParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = -1.0f
                        type = 21
                    }

                    16 -> {
                        value =
                            faceShapeRecord.hairLineParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = -1.0f
                        type = 22
                    }

                    17 -> {
                        value =
                            faceShapeRecord.smileParam
                        defaultValue = value
                        maxValue = 1f
                        minValue = -1.0f
                        type = 23
                    }

                }
            }
        }.toMutableList()
        // Uses the same adapter class as the basic list. The two are told apart only by the last
        // listener argument.
        RecordSeniorFaceAdapter(requireContext(), list).apply {
            setOnItemClickListener(AdjustItemClickListener(this@RecordAdjustDialog, list, 1))
        }
    }

    override fun getDimAmount(): Float = 0.1f

    override fun initView() {
        super.initView()
        childBinding.close.setOnClickListener(ViewClickListener(this))
        childBinding.run {
            back.setOnClickListener(DispatchClickListener(this@RecordAdjustDialog))
            next.setOnClickListener(SharedClickListener(this@RecordAdjustDialog))
            // The progress label lives inside the seek bar's indicator layout. If tv_progress is
            // missing there, findViewById returns null, and the non-null TextView parameter of
            // SeekListener throws at construction.
            val textView =
                seekBar.indicator.contentView.findViewById<TextView>(R.id.tv_progress)
            seekBar.setOnSeekChangeListener(
                SeekListener(textView, this@RecordAdjustDialog))
        }
    }

    /**
     * Runs when a drag ends. It copies selectedItem's value onto every item of the active list
     * with the same type, then redraws the whole list once, so individual seek steps change the
     * effect without rebinding rows. Type codes are unique within each list, so at most one row
     * matches. For example, in mode 1 a selected item of type 13 with value 0.6 sets the bright
     * eye row to 0.6. Reading the adapter here builds it if it has not been built yet.
     */
    fun applySelectedToAdapters() {
        val selected = selectedItem ?: return
        if (faceType == 1) {
            seniorFaceAdapter.data.forEach { item ->
                if (selected.type == item.type) {
                    item.value = selected.value
                }
            }
            seniorFaceAdapter.notifyDataSetChanged()
        } else {
            beautifulTypeAdapter.data.forEach { item ->
                if (selected.type == item.type) {
                    item.value = selected.value
                }
            }
            beautifulTypeAdapter.notifyDataSetChanged()
        }
    }

    // Stores the value on the selected item and the matching queen parameter, then re-renders
    fun updateSelectedValue(value: Float) {
        // With no selection the value is dropped entirely: no item or record field changes and no
        // render is requested.
        val selected = selectedItem ?: return
        // The item is updated before the record, so even a type code with no case below keeps the
        // new value on the item.
        selected.value = value

        if (faceType == 1) {
            // Fetches the holder on every call instead of reusing the instance the adapter was
            // built from, and creates one if the holder is null. Writes always land on whatever
            // instance the holder has at that moment.
            val queenParams = QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }
            val basicBeautyRecord = queenParams.basicBeautyRecord
            // The match is by type code, not by list index. For example, dragging lipstick hue
            // (index 8, type 10) to progress 20 writes 0.2 into faceBuffingLipstickColorParams. A
            // type with no case writes no field, but a render is still requested.
            when (selected.type) {
                3 -> {
                    basicBeautyRecord.skinWhitingParam =
                        selected.value
                }

                1 -> {
                    basicBeautyRecord.skinBuffingParam =
                        selected.value
                }

                2 -> {
                    basicBeautyRecord.skinSharpenParam =
                        selected.value
                }

                4 -> {
                    basicBeautyRecord.faceBuffingPouchParam =
                        selected.value
                }

                5 -> {
                    basicBeautyRecord.faceBuffingNasolabialFoldsParam =
                        selected.value
                }

                7 -> {
                    basicBeautyRecord.faceBuffingWhiteTeeth =
                        selected.value
                }

                8 -> {
                    basicBeautyRecord.faceBuffingLipstick =
                        selected.value
                }

                9 -> {
                    basicBeautyRecord.faceBuffingBlush =
                        selected.value
                }

                10 -> {
                    basicBeautyRecord.faceBuffingLipstickColorParams =
                        selected.value
                }

                11 -> {
                    basicBeautyRecord.faceBuffingLipstickGlossParams =
                        selected.value
                }

                12 -> {
                    basicBeautyRecord.faceBuffingLipstickBrightnessParams =
                        selected.value
                }

                13 -> {
                    basicBeautyRecord.faceBuffingBrightenEye =
                        selected.value
                }

                14 -> {
                    basicBeautyRecord.skinRedParam =
                        selected.value
                }
            }
            // Called on every seek step, so the preview follows the finger rather than waiting for
            // the drag to end.
            QueenManager.requestRender()
        } else {
            val queenParams = QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }
            val faceShapeRecord = queenParams.faceShapeRecord
            // Uses the face shape numbering. For example, type 0 here is cutCheekParam, the item
            // at index 8, and type 8 is bigEyeParam at index 0.
            when (selected.type) {
                8 -> {
                    faceShapeRecord.bigEyeParam =
                        selected.value
                }

                14 -> {
                    faceShapeRecord.thinNoseParam =
                        selected.value
                }

                2 -> {
                    faceShapeRecord.thinFaceParam =
                        selected.value
                }

                3 -> {
                    faceShapeRecord.longFaceParam =
                        selected.value
                }

                4 -> {
                    faceShapeRecord.lowerJawParam =
                        selected.value
                }

                18 -> {
                    faceShapeRecord.mouthWidthParam =
                        selected.value
                }

                1 -> {
                    faceShapeRecord.cutFaceParam =
                        selected.value
                }

                7 -> {
                    faceShapeRecord.thinMandibleParam =
                        selected.value
                }

                0 -> {
                    faceShapeRecord.cutCheekParam =
                        selected.value
                }

                6 -> {
                    faceShapeRecord.thinJawParam =
                        selected.value
                }

                10 -> {
                    faceShapeRecord.canthusParam =
                        selected.value
                }

                9 -> {
                    faceShapeRecord.eyeAngle1Param =
                        selected.value
                }

                15 -> {
                    faceShapeRecord.nosewingParam =
                        selected.value
                }

                16 -> {
                    faceShapeRecord.nasalHeightParam =
                        selected.value
                }

                20 -> {
                    faceShapeRecord.mouthHighParam =
                        selected.value
                }

                21 -> {
                    faceShapeRecord.philtrumParam =
                        selected.value
                }

                22 -> {
                    faceShapeRecord.hairLineParam =
                        selected.value
                }

                23 -> {
                    faceShapeRecord.smileParam =
                        selected.value
                }
            }
            // Requested for matched and unmatched types alike, as in the basic branch.
            QueenManager.requestRender()
        }
    }

    /**
     * Connects the seek bar to the dialog. Each seeking event shows the raw integer progress and
     * passes progress / 100 as the new value, so 37 displays "37" and stores 0.37. Touch start
     * needs no handling.
     */
    class SeekListener(private val view: TextView, private val dialog: RecordAdjustDialog) : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) {
            view.text = seekParams.progress.toString()
            dialog.updateSelectedValue(seekParams.progress / 100f)
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
        }

        /**
         * The list redraw waits until the finger lifts. After that, the active list's row for the
         * selected type shows the final value.
         */
        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            dialog.applySelectedToAdapters()
        }
    }
}
