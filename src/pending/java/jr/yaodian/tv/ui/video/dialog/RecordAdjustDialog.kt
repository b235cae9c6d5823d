/*
 * Shows a dialog anchored to the bottom of the screen that lists beauty or face-shape adjustment
 * items and lets the user tune the chosen one with a slider. The face type given to newInstance is
 * read back in initRecyclerView. It decides which lazily built adapter the list shows and which
 * QueenManager setter receives values. Tapping an enabled item stores it in selectedItem and
 * copies its range and value onto the slider, scaled by 100. SeekListener divides slider numbers
 * by 100 again, writes them into the item and the engine, and refreshes the list when its b
 * callback fires. Reset and the open buttons act on the same shared selection and type.
 */
package jr.yaodian.tv.ui.video.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import beauty.FaceItem
import base.BaseBindingDialog
import com.warkiz.widget.IndicatorSeekBar
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogRecordAdjustBinding
import i9.d_2
import i9.e_2
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.adapter.RecordSeniorFaceAdapter
import jr.yaodian.tv.ui.video.queen.QueenManager
import logging.AppLogger

/**
 * 美颜调节弹窗。
 */
@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class RecordAdjustDialog : BaseBindingDialog<DialogRecordAdjustBinding>() {

    /**
     * Icons passed with the recordSeniorFaceAdjust string array to buildBeautyItems when the type
     * 1 list is built.
     */
    val seniorFaceIds = listOf(
        R.drawable.seek_eye_len,
        R.drawable.seek_radius,
        R.drawable.seek_eye_width_2,
        R.drawable.seek_big_eye,
        R.drawable.seek_eye_length,
        R.drawable.seek_eye_angle,
        R.drawable.seek_nose_height,
        R.drawable.seek_lip_width,
        R.drawable.seek_lip_height,
        R.drawable.seek_lip_position,
        R.drawable.seek_lip_thickness,
        R.drawable.seek_jaw,
        R.drawable.seek_brow_height
    )

    /**
     * Icons passed with the recordBeautifulTypeAdjust string array to buildFaceShapeItems for any
     * type other than 1.
     */
    val beautifulTypeIds = listOf(
        R.drawable.seek_bright, R.drawable.seek_mill, R.drawable.seek_white, R.drawable.seek_cheek, R.drawable.seek_ch_zhi,
        R.drawable.seek_face, R.drawable.seek_v_mouth, R.drawable.seek_face_len, R.drawable.seek_bright_eye, R.drawable.seek_v_bridge,
        R.drawable.seek_small_face, R.drawable.seek_nose_small, R.drawable.seek_sk_color, R.drawable.seek_medium, R.drawable.seek_min_feature,
        R.drawable.seek_eye_size, R.drawable.seek_nose_size, R.drawable.seek_rgb
    )

    /**
     * 1 selects the beauty list and setBasicBeautyValue; any other value selects the face-shape
     * list and setFaceShapeValue.
     */
    var faceType: Int = 1

    /**
     * Built on first access because the builders call requireContext; the code here only ever
     * touches the adapter that matches faceType.
     */
    private val seniorFaceAdapter by lazy { createSeniorFaceAdapter() }
    private val beautifulTypeAdapter by lazy { createBeautifulTypeAdapter() }
    /**
     * The item bound to the slider. It stays null until an enabled item is tapped, so reset and
     * slider moves do nothing before then.
     */
    private var selectedItem: FaceItem? = null

    override fun getLayoutId(): Int = R.layout.dialog_record_adjust

    companion object {
        fun newInstance(faceType: Int): RecordAdjustDialog {
            val dialog = RecordAdjustDialog()
            val args = Bundle()
            args.putInt("face_type", faceType)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies a fixed style resource to this dialog; this has to run in onCreate, before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, 2131951849)
    }

    override fun initListeners() {
        super.initListeners()
        binding.openAtomPop.setOnClickListener { onOpenRecordFaceClick(it) }
        binding.openAtomStudioPop.setOnClickListener { onOpenRecordFaceClick(it) }
        binding.reset.setOnClickListener { onResetClick(it) }
        // The indicator's progress text view is passed to SeekListener, which writes the raw
        // slider number into it.
        val progressView = binding.seekFacValue.indicator.b()
            .findViewById<android.widget.TextView>(R.id.isb_progress)
        binding.seekFacValue.setOnSeekChangeListener(SeekListener(progressView, this))
    }

    override fun configureWindow(dialog: Dialog) {
        dialog.window?.attributes?.apply {
            this.dimAmount = 0.1f
            this.flags = this.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // Assigning the attributes back applies the dim changes to the window.
        dialog.window?.attributes = dialog.window?.attributes
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Copies the selected item's value onto every list entry of the same type and then redraws
     * that list so the rows show the new number.
     */
    private fun syncSelectedValue() {
        selectedItem?.let { target ->
            if (faceType == 1) {
                seniorFaceAdapter.data.forEach {
                    if (target.type == it.type) {
                        it.value = target.value
                    }
                }
                seniorFaceAdapter.notifyDataSetChanged()
            } else {
                beautifulTypeAdapter.data.forEach {
                    if (target.type == it.type) {
                        it.value = target.value
                    }
                }
                beautifulTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Writes the value into the selected item and sends it to the engine setter that matches
     * faceType.
     */
    private fun applyValue(value: Float) {
        selectedItem?.let { item ->
            item.value = value
            if (faceType == 1) {
                QueenManager.instance.setBasicBeautyValue(item.type, value)
            } else {
                QueenManager.instance.setFaceShapeValue(item.type, value)
            }
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Falls back to 1 when no arguments were set, such as when the dialog is built without
        // newInstance.
        faceType = arguments?.getInt("face_type") ?: 1
        binding.rvFaces.adapter = if (faceType == 1) seniorFaceAdapter else beautifulTypeAdapter
    }

    private fun createBeautifulTypeAdapter(): RecordSeniorFaceAdapter {
        val faces = QueenManager.instance.buildFaceShapeItems(
            requireContext().resources.getStringArray(R.array.recordBeautifulTypeAdjust),
            beautifulTypeIds
        )
        val adapter = RecordSeniorFaceAdapter(requireContext(), faces)
        adapter.setOnItemClickListener { adapter1, _, position ->
            val clicked = adapter1.getItem(position) as FaceItem
            // Taps on disabled items are ignored, so the selection, slider and highlight all stay
            // as they were.
            if (clicked.isDisabled) return@setOnItemClickListener
            selectedItem = clicked
            binding.apply {
                seekFacValue.visibility = View.VISIBLE
                // The slider works in hundredths. For example, an item with a range of 0 to 1 and
                // a value of 0.35 becomes max 100, min 0 and progress 35.
                seekFacValue.max = clicked.maxValue * 100
                seekFacValue.min = clicked.minValue * 100
                seekFacValue.setProgress(clicked.value * 100)
                AppLogger.log("current value:${clicked.value}")
            }
            // Only the tapped row is marked selected, so exactly one row is highlighted at a time.
            faces.forEachIndexed { index, item ->
                item.isSelected = index == position
            }
            adapter.notifyDataSetChanged()
        }
        return adapter
    }

    private fun createSeniorFaceAdapter(): RecordSeniorFaceAdapter {
        val faces = QueenManager.instance.buildBeautyItems(
            requireContext().resources.getStringArray(R.array.recordSeniorFaceAdjust),
            seniorFaceIds
        )
        val adapter = RecordSeniorFaceAdapter(requireContext(), faces)
        adapter.setOnItemClickListener { adapter1, _, position ->
            val clicked = adapter1.getItem(position) as FaceItem
            if (clicked.isDisabled) return@setOnItemClickListener
            selectedItem = clicked
            binding.apply {
                seekFacValue.visibility = View.VISIBLE
                seekFacValue.max = clicked.maxValue * 100
                seekFacValue.min = clicked.minValue * 100
                seekFacValue.setProgress(clicked.value * 100)
            }
            faces.forEachIndexed { index, item ->
                item.isSelected = index == position
            }
            adapter.notifyDataSetChanged()
        }
        return adapter
    }

    /**
     * Opens RecordFaceDialog with the same face type. Failures from show are only logged, and this
     * dialog is dismissed whether or not show succeeds.
     */
    private fun onOpenRecordFaceClick(view: View) {
        val manager = parentFragmentManager
        val dialog = RecordFaceDialog.newInstance(faceType)
        try {
            dialog.show(manager, dialog::class.java.simpleName)
        } catch (e: Exception) {
            AppLogger.log(e.toString())
        }
        dismissAllowingStateLoss()
    }

    private fun onResetClick(view: View) {
        // With no selection the reset does nothing. Otherwise it moves the slider to the default
        // value times 100, applies the default, and refreshes the list.
        selectedItem?.let { item ->
            binding.seekFacValue.setProgress(item.defaultValue * 100)
            applyValue(item.defaultValue)
            syncSelectedValue()
        }
    }

    class SeekListener(
        private val view: android.widget.TextView,
        private val dialog: RecordAdjustDialog
    ) : d_2 {

        override fun a(seekBar: IndicatorSeekBar) {
            // 开始拖动时无需处理
        }

        /**
         * Displays the params' integer field as text, then applies it divided by 100, so a reading
         * of 60 becomes 0.6.
         */
        override fun c(seekParams: e_2) {
            view.text = seekParams.a.toString()
            dialog.applyValue(seekParams.a / 100f)
        }

        /**
         * The list is refreshed only here, not on every change.
         */
        override fun b(seekBar: IndicatorSeekBar) {
            dialog.syncSelectedValue()
        }
    }
}
