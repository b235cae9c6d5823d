/*
 * Bottom-anchored dialog with three tabs for tuning beauty effects: basic intensity, a set of
 * senior face filters and a set of preset face shape types. Each tab puts one of three lazily
 * built adapters onto a single shared RecyclerView, and faceType remembers the current tab so the
 * reset and adjust buttons know what to act on. Item clicks and resets push changes into
 * QueenManager and read saved choices back from it to mark the selected item. Callbacks handed to
 * QueenManager clear the other tabs' state, so only one kind of effect shows as active. The
 * starting tab comes from the face_type argument set by newInstance.
 */
package jr.yaodian.tv.ui.video.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import ia.RecordFaceBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.adapter.RecordFaceNewAdapter
import jr.yaodian.tv.ui.video.adapter.RecordSeniorFaceAdapter
import jr.yaodian.tv.ui.video.queen.FaceShapeRecord
import jr.yaodian.tv.ui.video.queen.QueenManager
import nb.BaseRecordNormalDialog
import util.ToastUtil
import qb.FaceItem

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class RecordFaceDialog : BaseRecordNormalDialog<RecordFaceBinding>() {
    // 0 = basic beauty, 1 = senior face (filter), 2 = beautiful face type
    private var faceType: Int = 0
    /**
     * Built on first access from QueenManager's default items; a selection reported by the adapter
     * is forwarded to applyBeautyIntensity.
     */
    private val newFaceAdapter: RecordFaceNewAdapter by lazy {
        RecordFaceNewAdapter(QueenManager.buildDefaultBeautyItems()).apply {
            setListener(object : RecordNormalFaceDialog.FaceSelectListener {
                override fun onFaceSelected(position: Int) {
                    applyBeautyIntensity(position)
                }
            })
        }
    }
    /**
     * Built on first access, which must come after the dialog is attached because requireContext
     * throws otherwise. Each name from the string array pairs with the icon at the same index, so
     * the array must not be longer than seniorFaceIcons. The item whose index equals the saved
     * senior choice starts selected; after a saved -1 no index matches and nothing is marked.
     */
    private val seniorFaceAdapter: RecordSeniorFaceAdapter by lazy {
        val items = arrayListOf<FaceItem>()
        val names = requireContext().resources.getStringArray(R.array.recordSeniorFace)
        names.forEachIndexed { i, s ->
            val item = FaceItem(seniorFaceIcons[i], s, i == QueenManager.getSeniorBeauty())
            items.add(item)
        }
        RecordSeniorFaceAdapter(requireContext(), items).apply {
            // The local items list is passed along so the handler updates selection flags on the
            // same FaceItem objects the adapter was built with.
            setOnItemClickListener { adapter, view, position ->
                onSeniorFaceItemClick(items, adapter, view, position)
            }
        }
    }
    /**
     * Built like seniorFaceAdapter, but each item also carries a preset face shape record that the
     * click handler applies.
     */
    private val beautifulTypeAdapter: RecordSeniorFaceAdapter by lazy {
        val items = arrayListOf<FaceItem>()
        val names = requireContext().resources.getStringArray(R.array.recordBeautifulType)
        names.forEachIndexed { i, s ->
            // Preset face shape parameters for each beautiful face type
            val faceShapeRecord = FaceShapeRecord().apply {
                // Index i picks a fixed preset. For example, index 1 sets thin face 55, big eye
                // 100, higher jaw 35 and thin nose 35, with every other value at 0. Jaw and mouth
                // values go through toNegativeRatio and the rest through toRatio.
                when (i) {
                    0 -> {
                        setFaceShapeEnabled(true)
                        setThinFace(toRatio(40))
                        setBigEye(toRatio(40))
                        setHigherJaw(toNegativeRatio(0))
                        setCutFace(toRatio(0))
                        setLowerJaw(toNegativeRatio(0))
                        setThinNose(toRatio(0))
                        setThinMandible(toRatio(0))
                        setCutCheek(toRatio(0))
                        setMouthWidth(toNegativeRatio(0))
                    }
                    1 -> {
                        setFaceShapeEnabled(true)
                        setThinFace(toRatio(55))
                        setBigEye(toRatio(100))
                        setHigherJaw(toNegativeRatio(35))
                        setCutFace(toRatio(0))
                        setLowerJaw(toNegativeRatio(0))
                        setThinNose(toRatio(35))
                        setThinMandible(toRatio(0))
                        setCutCheek(toRatio(0))
                        setMouthWidth(toNegativeRatio(0))
                    }
                    2 -> {
                        setFaceShapeEnabled(true)
                        setThinFace(toRatio(88))
                        setBigEye(toRatio(100))
                        setHigherJaw(toNegativeRatio(35))
                        setCutFace(toRatio(30))
                        setLowerJaw(toNegativeRatio(50))
                        setThinNose(toRatio(88))
                        setThinMandible(toRatio(30))
                        setCutCheek(toRatio(0))
                        setMouthWidth(toNegativeRatio(0))
                    }
                    3 -> {
                        setFaceShapeEnabled(true)
                        setThinFace(toRatio(100))
                        setBigEye(toRatio(100))
                        setHigherJaw(toNegativeRatio(50))
                        setCutFace(toRatio(40))
                        setLowerJaw(toNegativeRatio(80))
                        setThinNose(toRatio(100))
                        setThinMandible(toRatio(60))
                        setCutCheek(toRatio(80))
                        setMouthWidth(toNegativeRatio(0))
                    }
                    4 -> {
                        setFaceShapeEnabled(true)
                        setThinFace(toRatio(70))
                        setBigEye(toRatio(100))
                        setHigherJaw(toNegativeRatio(60))
                        setCutFace(toRatio(20))
                        setLowerJaw(toNegativeRatio(0))
                        setThinNose(toRatio(50))
                        setThinMandible(toRatio(50))
                        setCutCheek(toRatio(40))
                        setMouthWidth(toNegativeRatio(0))
                    }
                    5 -> {
                        setFaceShapeEnabled(true)
                        setThinFace(toRatio(50))
                        setBigEye(toRatio(100))
                        setHigherJaw(toNegativeRatio(0))
                        setCutFace(toRatio(0))
                        setLowerJaw(toNegativeRatio(0))
                        setThinNose(toRatio(60))
                        setThinMandible(toRatio(0))
                        setCutCheek(toRatio(100))
                        setMouthWidth(toNegativeRatio(0))
                    }
                    else -> {
                        // Any index past 5 has no preset and carries a record with face shape
                        // turned off.
                        setFaceShapeEnabled(false)
                    }
                }
            }
            // Starts selected when its index equals QueenManager.getShapeBeauty(); a saved -1
            // leaves every item unselected.
            val item = FaceItem(beautifulTypeIcons[i], s, i == QueenManager.getShapeBeauty(), faceShapeRecord = faceShapeRecord)
            items.add(item)
        }
        RecordSeniorFaceAdapter(requireContext(), items).apply {
            setOnItemClickListener { adapter, view, position ->
                onBeautifulTypeItemClick(items, adapter, view, position)
            }
        }
    }
    // Drawable ids of the senior face items, in the order of R.array.recordSeniorFace
    private val seniorFaceIcons = listOf(
        2131230908,
        2131230904,
        2131230909,
        2131230907,
        2131230906,
        2131230905
    )
    // Drawable ids of the beautiful face types, in the order of R.array.recordBeautifulType
    private val beautifulTypeIcons = listOf(
        2131230867,
        2131230869,
        2131230868,
        2131230871,
        2131230870,
        2131230866
    )

    /**
     * newInstance stores the starting tab under face_type in the arguments, and initView reads it
     * back.
     */
    companion object FACTORY {
        fun newInstance(faceType: Int) =
            RecordFaceDialog().apply {
                arguments = Bundle().apply {
                    putInt("face_type", faceType)
                }
            }
    }

    /**
     * Dims what is behind the dialog only slightly and anchors the dialog to the bottom of the
     * screen.
     */
    override fun configureWindow(dialog: Dialog) {
        dialog.window?.attributes?.apply {
            dimAmount = 0.1f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }?.let {
            // Assigning the edited attributes back makes the window apply them; this runs only
            // when the window and its attributes exist.
            dialog.window?.attributes = it
        }
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so the style takes effect on it.
        setStyle(STYLE_NORMAL, R.style.RecordItemStyle)
    }

    override fun getLayoutId(): Int = R.layout.record_face

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        // getInt yields 0 when the key is absent and the elvis covers null arguments, so the basic
        // tab is the default.
        selectTab(arguments?.getInt("face_type") ?: 0)
        val baseBeauty = QueenManager.loadBaseBeauty()
        // Every basic item shows the saved base intensity. Touching newFaceAdapter here builds it
        // even when another tab opens first.
        newFaceAdapter.data.forEach { it.setIntensity(baseBeauty.toFloat()) }
        newFaceAdapter.notifyDataSetChanged()
        mBind.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBind.tabNormal.setOnClickListener {
            // Tapping the tab that is already active does nothing, so its adapter is not
            // reassigned.
            if (!it.isSelected) selectTab(0)
        }
        mBind.tabSenior.setOnClickListener {
            if (!it.isSelected) selectTab(1)
        }
        mBind.tabBeautifulType.setOnClickListener {
            if (!it.isSelected) selectTab(2)
        }
        mBind.btnReset.setOnClickListener {
            // Disabled at once so it cannot be pressed twice; a later item click or selectTab
            // turns it back on.
            it.isEnabled = false
            when (faceType) {
                // Clears every stored effect and both list selections, stores -1 so no senior item
                // matches on a later rebuild, then re-applies the saved base intensity.
                1 -> {
                    QueenManager.resetSeniorBeauty()
                    QueenManager.resetShapeBeauty()
                    QueenManager.resetAllParams()
                    clearSeniorSelection()
                    clearBeautifulSelection()
                    QueenManager.saveSeniorBeauty(-1)
                    val base = QueenManager.loadBaseBeauty()
                    applyBeautyIntensity(base)
                }
                // Resets only the face shape and then re-applies any chosen senior filter, so the
                // filter stays on. There is no branch for tab 0, where the button is hidden.
                2 -> {
                    QueenManager.resetFaceShape()
                    QueenManager.resetShapeBeauty()
                    clearBeautifulSelection()
                    // Re-apply the selected senior filter after the face shape reset
                    if (QueenManager.hasSeniorBeauty()) {
                        QueenManager.applyFilter(QueenManager.getSeniorBeauty()) {}
                    }
                    QueenManager.saveShapeBeauty(-1)
                }
            }
        }
        mBind.btnAdjust.setOnClickListener {
            val hasAdjust: Boolean
            val msg: Int
            // The button is hidden on the basic tab, so the else branch only serves as a default
            // that refuses to adjust.
            when (faceType) {
                1 -> {
                    hasAdjust = QueenManager.hasSeniorBeauty()
                    msg = R.string.record_no_filter_record_adjust
                }
                2 -> {
                    hasAdjust = QueenManager.hasShapeBeauty()
                    msg = R.string.record_no_face_record_adjust
                }
                else -> {
                    hasAdjust = false
                    msg = R.string.record_no_filter_record_adjust
                }
            }
            // The adjust dialog is shown on the parent's fragment manager, and a failure to show
            // it is only logged. This dialog is dismissed either way.
            if (hasAdjust) {
                val fragmentManager = parentFragmentManager
                val adjustDialog = RecordAdjustDialog.newInstance(faceType)
                try {
                    adjustDialog.show(fragmentManager, adjustDialog.javaClass.simpleName)
                } catch (e: Exception) {
                    AppLogger.log(e.toString())
                }
                dismissAllowingStateLoss()
            } else {
                ToastUtil.showToast(msg)
            }
        }
    }

    /**
     * With visual false nothing happens. Otherwise the first basic item's record and the intensity
     * go to QueenManager, and the callback unmarks all senior filters.
     */
    private fun applyBeautyIntensity(intensity: Int, visual: Boolean = true) {
        if (visual) {
            val basic = newFaceAdapter.getItem(0).basicRecord()
            QueenManager.applyBaseBeauty(intensity, basic) {
                clearSeniorSelection()
            }
        }
    }

    /**
     * Keeps faceType, the tab highlights, the shared list's adapter and the two buttons in step.
     * Reset starts enabled only if that tab's list has a selected item. An index outside 0 to 2
     * changes faceType alone and leaves the views as they are.
     */
    private fun selectTab(index: Int) {
        faceType = index
        when (index) {
            0 -> {
                mBind.tabNormal.isSelected = true
                mBind.tabSenior.isSelected = false
                mBind.tabBeautifulType.isSelected = false
                mBind.btnReset.visibility = View.GONE
                mBind.btnAdjust.visibility = View.GONE
                mBind.recyclerView.adapter = newFaceAdapter
            }
            1 -> {
                mBind.tabNormal.isSelected = false
                mBind.tabSenior.isSelected = true
                mBind.tabBeautifulType.isSelected = false
                mBind.btnReset.visibility = View.VISIBLE
                mBind.btnAdjust.visibility = View.VISIBLE
                mBind.recyclerView.adapter = seniorFaceAdapter
                mBind.btnReset.isEnabled = seniorFaceAdapter.data.any { it.isSelected }
            }
            2 -> {
                mBind.tabNormal.isSelected = false
                mBind.tabSenior.isSelected = false
                mBind.tabBeautifulType.isSelected = true
                mBind.btnReset.visibility = View.VISIBLE
                mBind.btnAdjust.visibility = View.VISIBLE
                mBind.recyclerView.adapter = beautifulTypeAdapter
                mBind.btnReset.isEnabled = beautifulTypeAdapter.data.any { it.isSelected }
            }
        }
    }

    private fun onSeniorFaceItemClick(
        data: MutableList<FaceItem>,
        adapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        // Reset is enabled before the early return, so even tapping the filter that is already
        // chosen enables it.
        mBind.btnReset.isEnabled = true
        val item = adapter.getItem(position) as FaceItem
        // A repeat tap on the selected filter stops here without applying it again.
        if (item.isSelected) return
        // Exactly one item, the tapped one, ends up selected. For example, tapping position 2
        // clears positions 0, 1 and 3 to 5.
        data.forEachIndexed { i, it ->
            it.setSelected(i == position)
        }
        adapter.notifyDataSetChanged()
        // The callback zeroes the basic intensities and unmarks the face types, so a filter shows
        // as replacing both.
        QueenManager.applyFilter(position) {
            clearNormalValues()
            clearBeautifulSelection()
        }
    }

    private fun onBeautifulTypeItemClick(
        data: MutableList<FaceItem>,
        adapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        // As with filters, reset is enabled even when the tap changes nothing.
        mBind.btnReset.isEnabled = true
        val item = adapter.getItem(position) as FaceItem
        if (item.isSelected) return
        data.forEachIndexed { i, it ->
            it.setSelected(i == position)
        }
        adapter.notifyDataSetChanged()
        // Items without a face shape record only change selection. The index is passed along with
        // the record so QueenManager can store which type was chosen.
        item.faceShape()?.let {
            QueenManager.applyFaceShape(position, it)
        }
    }

    /**
     * Each clear helper also builds its adapter if it has not been built yet, which needs the
     * dialog to be attached.
     */
    private fun clearSeniorSelection() {
        seniorFaceAdapter.data.forEach { it.setSelected(false) }
        seniorFaceAdapter.notifyDataSetChanged()
    }

    /**
     * Sets every basic item's intensity to 0 and only redraws the list.
     */
    private fun clearNormalValues() {
        newFaceAdapter.data.forEach { it.setIntensity(0f) }
        newFaceAdapter.notifyDataSetChanged()
    }

    /**
     * Unmarks every face type and only redraws the list.
     */
    private fun clearBeautifulSelection() {
        beautifulTypeAdapter.data.forEach { it.setSelected(false) }
        beautifulTypeAdapter.notifyDataSetChanged()
    }
}
