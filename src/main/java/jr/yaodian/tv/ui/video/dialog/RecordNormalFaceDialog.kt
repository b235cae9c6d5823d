/*
 * Shows a list of the base beauty options taken from QueenManager.createBeautyList. When the view
 * is set up, every entry's progress is set to the one base beauty level from QueenManager, so all
 * items start at the same value. Selection is reported through the listener held by the adapter.
 */
package jr.yaodian.tv.ui.video.dialog

import android.annotation.SuppressLint
import app.databinding3.FaceListBinding
import app.dialog2.RecordNormalFaceDialogBase
import com.common.base.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.adapter.RecordFaceNewAdapter
import jr.yaodian.shortvideo.queen.QueenManager

@AndroidEntryPoint(RecordNormalFaceDialogBase::class)
class RecordNormalFaceDialog : RecordNormalFaceDialogBase<FaceListBinding, BaseViewModel>() {

    companion object {
        fun newInstance(): RecordNormalFaceDialog {
            return RecordNormalFaceDialog()
        }
    }

    /**
     * This is handed to the adapter, which decides when to call it.
     */
    interface OnFacePickListener {
        fun onFaceSelected(position: Int)
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_record_normal_face

    /**
     * The list is created from QueenManager.createBeautyList when the adapter is first accessed.
     */
    val faceAdapter: RecordFaceNewAdapter by lazy {
        createFaceAdapter()
    }

    override fun getDimAmount(): Float = 0.1f

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

        childBinding.recyclerView.adapter = faceAdapter
        // The single level is converted to Float and applied to every entry, then the whole list
        // is redrawn.
        val level = QueenManager.getBaseBeauty()
        faceAdapter.data.forEach {
            it.progress = level.toFloat()
        }
        faceAdapter.notifyDataSetChanged()
    }

    private fun createFaceAdapter(): RecordFaceNewAdapter {
        return RecordFaceNewAdapter(QueenManager.createBeautyList())
    }

    /**
     * The listener lives on the adapter. Calling this before the view exists builds the adapter
     * early, and the same adapter is later attached to the list.
     */
    fun setFaceSelectListener(listener: OnFacePickListener) {
        faceAdapter.listener = listener
    }

}
