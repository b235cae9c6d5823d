package app.dialog.inject

import android.widget.TextView
import app.databinding2.BaseImageBinding
import app.hilt.tab.ClickDispatcher
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/**
 * Asks before a joined task is released (my joined tasks): confirm hands the click to callback
 * and closes the dialog; the close icon only closes it.
 */
class ReleaseDialogFragment : CommonDialog<BaseImageBinding, BaseViewModel>() {

    @JvmField
    var callback: ((Int, Any?) -> Boolean)? = null

    /** A confirm that needs neither the id nor a value (MultiCallback). */
    fun setOnConfirmListener(listener: () -> Unit) {
        callback = { _, _ ->
            listener()
            true
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_release

    override fun initView() {
        super.initView()
        childBinding.firstImage.setOnClickListener(ClickDispatcher(this))
        childBinding.secondImage.setOnClickListener(app.dialogs.DialogClickListener(this))
        // dialog_release is also the love centre's release sheet: here it asks, its green 确定 confirms and the top one closes
        childBinding.container.findViewById<TextView>(R.id.tv_title).setText(R.string.txt_report_task_confirm)
        childBinding.firstImage.run { setImageResource(R.drawable.video_confirm_icon); setPadding(0, 0, 0, 0); contentDescription = getString(R.string.confirm) }
        childBinding.container.findViewById<TextView>(R.id.tv_confirm).visibility = android.view.View.VISIBLE
        childBinding.secondImage.run {
            setImageResource(R.drawable.ic_common_dialog_close)
            resources.getDimensionPixelOffset(R.dimen.dp_12).let { setPadding(it, it, it, it) }
        }
    }

    companion object {
        const val dialogCode = 0
    }
}
