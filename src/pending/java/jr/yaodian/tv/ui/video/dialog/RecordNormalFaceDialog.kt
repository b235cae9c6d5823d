package jr.yaodian.tv.ui.video.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import databinding.RecordNormalFaceBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.adapter.RecordFaceNewAdapter
import jr.yaodian.tv.ui.video.queen.QueenManager

@AndroidEntryPoint
class RecordNormalFaceDialog : BaseRecordNormalDialog() {

    /**
     * Takes no arguments. Levels come from QueenManager each time the view is created.
     */
    companion object {
        fun newInstance(): RecordNormalFaceDialog {
            return RecordNormalFaceDialog()
        }
    }

    interface FaceSelectListener {
        fun onFaceSelected(position: Int)
    }

    override val layoutId: Int
        get() = R.layout.record_normal_face

    private val binding: RecordNormalFaceBinding get() = requireViewBinding() as RecordNormalFaceBinding

    private val faceAdapter: RecordFaceNewAdapter by lazy {
        createFaceAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogFragment)
    }

    /**
     * Light dim, with the sheet anchored to the bottom. Nothing is set when there is no window.
     */
    override fun configureWindow(dialog: Dialog) {
        val params = dialog.window?.attributes?.apply {
            dimAmount = 0.1f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        dialog.window?.attributes = params
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated() {
        super.onViewCreated()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        binding.x.setOnClickListener(::onCloseClick)

        binding.y.adapter = faceAdapter
        // One base level is applied to every item, replacing the defaults. All rows change, hence
        // the full refresh.
        val level = QueenManager.instance.loadBaseBeauty()
        faceAdapter.data.forEach {
            it.level = level
        }
        faceAdapter.notifyDataSetChanged()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun createFaceAdapter(): RecordFaceNewAdapter {
        return RecordFaceNewAdapter(QueenManager.instance.buildDefaultBeautyItems())
    }

    /**
     * The listener lives on the adapter. Calling this before the view exists builds the adapter
     * early, and the same adapter is later attached to y.
     */
    fun setFaceSelectListener(listener: FaceSelectListener) {
        faceAdapter.listener = listener
    }

}
