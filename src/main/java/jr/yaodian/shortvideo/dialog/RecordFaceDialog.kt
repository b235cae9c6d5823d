/*
 * Runs a dialog with three panels of face-beauty choices that share one RecyclerView, and the
 * faceType setter swaps its adapter and orientation. Panel 0 lists base beauty items whose levels
 * come from QueenManager.baseBeauty. Panels 1 and 2 are icon rows built lazily from string arrays,
 * with the entry at QueenManager.seniorBeauty or QueenManager.shapeBeauty marked selected. Item
 * clicks go through FaceDialogCallback and FaceItemClickListener, and onBaseBeautyItemClick stores
 * the base choice, undoes any senior or shape beauty, edits the shared QueenParamsHolder.params,
 * requests renders and posts an event. faceType is first assigned in initView after
 * super.initView(), because the setter reads childBinding and the lazy adapters.
 */
package jr.yaodian.shortvideo.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import beauty.BeautyItem
import beauty.QueenParamsHolder
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.FilterListBaseBinding
import app.dialog2.FaceDialogCallback
import app.dialog2.FaceItemClickListener
import app.dialog2.RecordFaceDialogBase
import event.EventPoster
import jr.yaodian.shortvideo.R
import jr.yaodian.tv.ui.video.adapter.RecordFaceNewAdapter
import jr.yaodian.tv.ui.video.adapter.RecordSeniorFaceAdapter
import jr.yaodian.shortvideo.queen.FaceShapeRecord
import jr.yaodian.shortvideo.queen.QueenManager
import jr.yaodian.shortvideo.queen.QueenParams

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class RecordFaceDialog : RecordFaceDialogBase<FilterListBaseBinding, BaseViewModel>() {
    /**
     * Icons for the list shown when faceType is 1, matched by position to
     * R.array.recordSeniorFace, so that array can have at most six entries before indexing here
     * throws.
     */
    val seniorFaceIcons = listOf(
        R.drawable.ic_ali_video_record_senior_face_native,
        R.drawable.ic_ali_video_record_senior_face_base,
        R.drawable.ic_ali_video_record_senior_face_popular,
        R.drawable.ic_ali_video_record_senior_face_makeup,
        R.drawable.ic_ali_video_record_senior_face_lovely,
        R.drawable.ic_ali_video_record_senior_face_girl,
    )

    /**
     * Icons for the list shown when faceType is 2, matched by position to
     * R.array.recordBeautifulType under the same six-entry limit.
     */
    val beautifulTypeIcons = listOf(
        R.drawable.ic_ali_video_record_beautiful_type_custom,
        R.drawable.ic_ali_video_record_beautiful_type_elegant,
        R.drawable.ic_ali_video_record_beautiful_type_delicate,
        R.drawable.ic_ali_video_record_beautiful_type_online_celebrity,
        R.drawable.ic_ali_video_record_beautiful_type_lovely,
        R.drawable.ic_ali_video_record_beautiful_type_baby,
    )

    /**
     * Chooses the panel: 0 shows newFaceAdapter, 1 seniorFaceAdapter and 2 beautifulTypeAdapter;
     * any other value only changes the orientation to horizontal and leaves tabs and adapter as
     * they were.
     */
    var faceType = 0
        set(value) {
            field = value
            childBinding.apply {
                // the face strengths are rows under each other, the styles one row of icons
                (recyclerView.layoutManager as? LinearLayoutManager)?.orientation =
                    if (value == 0) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
                when (value) {
                    0 -> {
                        tvFace.isSelected = true
                        tvBeautifulType.isSelected = false
                        tvSeniorFace.isSelected = false
                        // Panel 0 hides clear and back, and the back button on the other panels
                        // returns here by setting faceType to 0.
                        ivClear.visibility = View.GONE
                        ivBack.visibility = View.GONE
                        recyclerView.adapter = newFaceAdapter
                    }
                    1 -> {
                        tvFace.isSelected = false
                        tvBeautifulType.isSelected = true
                        tvSeniorFace.isSelected = false
                        ivClear.visibility = View.VISIBLE
                        ivBack.visibility = View.VISIBLE
                        recyclerView.adapter = seniorFaceAdapter
                        // Clear is enabled only while some item is selected; for example, with
                        // QueenManager.seniorBeauty at -1 no item was built as selected, so the
                        // button opens disabled.
                        ivClear.isEnabled = seniorFaceAdapter.data.any { it.selected }
                    }
                    2 -> {
                        tvFace.isSelected = false
                        tvBeautifulType.isSelected = false
                        tvSeniorFace.isSelected = true
                        ivClear.visibility = View.VISIBLE
                        ivBack.visibility = View.VISIBLE
                        recyclerView.adapter = beautifulTypeAdapter
                        ivClear.isEnabled = beautifulTypeAdapter.data.any { it.selected }
                    }
                    else -> Unit
                }
            }
        }

    /**
     * Unmarks every item of the faceType 1 list and redraws the whole list; it changes only the
     * adapter items, not QueenManager.seniorBeauty.
     */
    fun clearSeniorFaceSelection() {
        with(seniorFaceAdapter) {
            data.forEach { it.selected = false }
            notifyDataSetChanged()
        }
    }

    /**
     * Unmarks every item of the faceType 2 list and redraws it; QueenManager.shapeBeauty is left
     * unchanged here.
     */
    fun clearBeautifulTypeSelection() {
        with(beautifulTypeAdapter) {
            data.forEach { it.selected = false }
            notifyDataSetChanged()
        }
    }


    override fun initView() {
        super.initView()

        // Bundle.getInt gives 0 for a missing key and the elvis covers a null bundle, so a dialog
        // created without newInstance opens on panel 0.
        faceType = arguments?.getInt("face_type") ?: 0

        // Every base item gets the stored level, e.g. a baseBeauty of 3 gives each item level
        // 3.0f.
        QueenManager.baseBeauty.let { progress ->
            newFaceAdapter.data.forEach { it.level = progress.toFloat() }
            newFaceAdapter.notifyDataSetChanged()
        }
        childBinding.apply {
            tvFace.setOnClickListener { faceType = 0 }
            tvBeautifulType.setOnClickListener { faceType = 1 }
            tvSeniorFace.setOnClickListener { faceType = 2 }
            // On panel 0 clear does nothing; on panels 1 and 2 it unmarks all items and disables
            // itself until the setter checks the selection again.
            ivClear.setOnClickListener {
                when (faceType) {
                    0 -> Unit
                    1 -> {
                        clearSeniorFaceSelection()
                        it.isEnabled = false
                    }
                    2 -> {
                        clearBeautifulTypeSelection()
                        it.isEnabled = false
                    }
                    else -> Unit
                }
            }
            ivBack.setOnClickListener { faceType = 0 }
        }
    }

    /**
     * Built on first access from QueenManager.createBeautyList(), with clicks routed to
     * FaceDialogCallback holding this dialog.
     */
    val newFaceAdapter by lazy {
        RecordFaceNewAdapter(QueenManager.createBeautyList()).apply {
            listener = FaceDialogCallback(this@RecordFaceDialog)
        }
    }

    /**
     * requireContext() throws when the fragment has no context, so this lazy list must first be
     * read while the dialog is attached; the item at index QueenManager.seniorBeauty starts
     * selected.
     */
    val seniorFaceAdapter by lazy {
        val list = mutableListOf<BeautyItem>().apply {
            requireContext().resources.getStringArray(R.array.recordSeniorFace)
                .forEachIndexed { index, str ->
                    add(
                        BeautyItem(
                            seniorFaceIcons[index],
                            str,
                            index == QueenManager.seniorBeauty
                        )
                    )
                }
        }
        RecordSeniorFaceAdapter(requireContext(), list).apply {
            // The listener receives the same list instance the adapter shows, plus the value 1;
            // the faceType 2 list passes 0 instead.
            setOnItemClickListener(FaceItemClickListener(this@RecordFaceDialog,list,1))
        }
    }

    /**
     * Each entry of R.array.recordBeautifulType gets a preset FaceShapeRecord picked by its index,
     * and the entry at QueenManager.shapeBeauty starts selected.
     */
    val beautifulTypeAdapter by lazy {
        val list = mutableListOf<BeautyItem>().apply {
            requireContext().resources.getStringArray(R.array.recordBeautifulType)
                .forEachIndexed { index, str ->
                    val record = FaceShapeRecord().apply {
                        // Presets 0 to 5 enable face shaping and set all nine parameters, so none
                        // inherits a value from another; preset 0, for instance, has thin face and
                        // big eye at 40 and the other seven inputs at 0, and mouth width is 0 in
                        // every preset.
                        when (index) {
                            0 -> {
                                enableFaceShape = true
                                thinFaceParam = toFloat(40)
                                bigEyeParam = toFloat(40)
                                longFaceParam = toNegFloat(0)
                                cutFaceParam = toFloat(0)
                                lowerJawParam = toNegFloat(0)
                                thinNoseParam = toFloat(0)
                                thinMandibleParam = toFloat(0)
                                cutCheekParam = toFloat(0)
                                mouthWidthParam = toNegFloat(0)
                            }

                            1 -> {
                                enableFaceShape = true
                                thinFaceParam = toFloat(55)
                                bigEyeParam = toFloat(100)
                                longFaceParam = toNegFloat(35)
                                cutFaceParam = toFloat(0)
                                lowerJawParam = toNegFloat(0)
                                thinNoseParam = toFloat(35)
                                thinMandibleParam = toFloat(0)
                                cutCheekParam = toFloat(0)
                                mouthWidthParam = toNegFloat(0)
                            }
                            2 -> {
                                enableFaceShape = true
                                thinFaceParam = toFloat(88)
                                bigEyeParam = toFloat(100)
                                longFaceParam = toNegFloat(35)
                                cutFaceParam = toFloat(30)
                                lowerJawParam = toNegFloat(50)
                                thinNoseParam = toFloat(88)
                                thinMandibleParam = toFloat(30)
                                cutCheekParam = toFloat(0)
                                mouthWidthParam = toNegFloat(0)
                            }
                            3 -> {
                                enableFaceShape = true
                                thinFaceParam = toFloat(100)
                                bigEyeParam = toFloat(100)
                                longFaceParam = toNegFloat(50)
                                cutFaceParam = toFloat(40)
                                lowerJawParam = toNegFloat(80)
                                thinNoseParam = toFloat(100)
                                thinMandibleParam = toFloat(60)
                                cutCheekParam = toFloat(80)
                                mouthWidthParam = toNegFloat(0)
                            }
                            4 -> {
                                enableFaceShape = true
                                thinFaceParam = toFloat(70)
                                bigEyeParam = toFloat(100)
                                longFaceParam = toNegFloat(60)
                                cutFaceParam = toFloat(20)
                                lowerJawParam = toNegFloat(0)
                                thinNoseParam = toFloat(50)
                                thinMandibleParam = toFloat(50)
                                cutCheekParam = toFloat(40)
                                mouthWidthParam = toNegFloat(0)
                            }
                            5 -> {
                                enableFaceShape = true
                                thinFaceParam = toFloat(50)
                                bigEyeParam = toFloat(100)
                                longFaceParam = toNegFloat(0)
                                cutFaceParam = toFloat(0)
                                lowerJawParam = toNegFloat(0)
                                thinNoseParam = toFloat(60)
                                thinMandibleParam = toFloat(0)
                                cutCheekParam = toFloat(100)
                                mouthWidthParam = toNegFloat(0)
                            }
                            else -> {
                                enableFaceShape = false
                            }
                        }

                    }
                    // The preset travels inside the item as faceShapeRecord, so the clicked item
                    // itself carries its shape values.
                    add(
                        BeautyItem(
                            beautifulTypeIcons[index],
                            str,
                            index == QueenManager.shapeBeauty,
                            faceShapeRecord = record
                        )

                    )
                }
        }

        // The shape presets reuse RecordSeniorFaceAdapter; only the list and the value given to
        // the listener differ.
        RecordSeniorFaceAdapter(requireContext(), list).apply {
            setOnItemClickListener(FaceItemClickListener(this@RecordFaceDialog,list,0))
        }

    }

    /**
     * A dim of 0.1 darkens the window behind the dialog only slightly.
     */
    override fun getDimAmount(): Float {
        return 0.1f;
    };
    override fun getChildLayoutId(): Int = R.layout.dialog_record_face

    companion object {
        /**
         * The opening panel goes in the "face_type" argument read by initView, and fragment
         * arguments are kept when the fragment is re-created.
         */
        @JvmStatic
        fun newInstance(type: Int): RecordFaceDialog {
            return RecordFaceDialog().apply {
                arguments = Bundle().apply {
                    putInt("face_type", type)
                }
            }
        }


        @JvmStatic
        @JvmOverloads
        fun onBaseBeautyItemClick(dialog: RecordFaceDialog, position: Int, save: Boolean = true) {
            with(dialog) {
                val adapter = newFaceAdapter
                if (save) {
                    //切换默认美颜 第0项的对象
                    val record = adapter.getItem(0).record ?: return
                    // baseBeauty is stored first, then an active shape beauty or, failing that, an
                    // active senior beauty is undone, and finally basic whitening and buffing are
                    // switched on.
                    QueenManager.apply {
                        baseBeauty = position
                        // With a shape beauty active, resetBeautyParams does the reset,
                        // seniorBeauty becomes -1 and is passed to saveSeniorBeauty, and the
                        // faceType 1 list loses its selection to match.
                        if (hasShapeBeauty()) {
                            resetBeautyParams()
                            seniorBeauty = -1
                            saveSeniorBeauty(-1)
                            clearSeniorFaceSelection()
                        } else if (hasSeniorBeauty()) {
                            (QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }).apply {
                                // With only a senior beauty active, the skin effects, LUT, first
                                // makeup slot and sticker are switched off and their strengths and
                                // paths emptied before seniorBeauty is reset to -1.
                                basicBeautyRecord.apply {
                                    enableFaceBuffing = false
                                    enableFaceBuffingLipstick = false
                                    enableSkinWhiting = false
                                    enableSkinBuffing = false

                                    skinWhitingParam = 0f
                                    skinBuffingParam = 0f
                                    skinSharpenParam = 0f
                                    skinRedParam = 0f
                                }
                                lutRecord.apply {
                                    lutEnable = false
                                    lutPath = ""
                                }
                                faceMakeupRecord.apply {
                                    enableFaceMakeup = false
                                    makeupResourcePath[0] = ""
                                }
                                stickerRecord.apply {
                                    stickerEnable = false
                                    stickerPath = ""
                                }
                            }
                            // One render follows this clearing and a second follows the basic
                            // settings below.
                            requestRender()
                            seniorBeauty = -1

                            saveSeniorBeauty(-1)
                            clearSeniorFaceSelection()
                        }

                        (QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }).basicBeautyRecord.apply {
                            // Reached in every save path: QueenParamsHolder.params is created and
                            // stored when missing so later reads share one object, then whitening
                            // and skin buffing are enabled with whitening, buffing and sharpen
                            // strengths at 0 while skinRedParam is left untouched.
                            enableSkinWhiting = true
                            enableSkinBuffing = true
                            enableFaceBuffing = false

                            skinWhitingParam = 0f
                            skinBuffingParam = 0f
                            skinSharpenParam = 0f
                        }
                        requestRender()
                        // Posts event 10003 with the chosen position after the settings and render
                        // request above.
                        EventPoster.post(10003, position)
                    }
                }
            }
        }
    }


}
