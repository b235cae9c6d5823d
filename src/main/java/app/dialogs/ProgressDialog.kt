package app.dialogs

import android.widget.TextView
import app.databinding3.ConfirmContentBinding
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R

/**
 * Why a video did not pass review: the play page's audit notice opens it with the video under
 * "video_info"; confirm closes it.
 */
@AndroidEntryPoint
class ProgressDialog : BaseProgressDialog<ConfirmContentBinding, BaseViewModel>() {
    override fun getChildLayoutId(): Int = R.layout.dialog_video_audit

    override fun initView() {
        super.initView()
        val video = arguments?.getParcelable<VideoEntity>("video_info")
        childBinding.root.findViewById<TextView>(R.id.tv_title)?.setText(R.string.audit_failed)
        // The binding names tv_content tvTitle.
        childBinding.tvTitle.text = video?.auditFailReason.orEmpty()
        childBinding.tvConfirm.setText(R.string.confirm)
        childBinding.tvConfirm.setOnClickListener(DialogClickListener(this))
    }
}
