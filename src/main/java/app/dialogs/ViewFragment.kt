package app.dialogs

import app.databinding3.ReportDialogBinding
import com.luck.picture.lib.adapter.ActionClickListener
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.video.CommentEntity
import jr.yaodian.repository.model.video.CommentReplyEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.vm.ReportCommentViewModel

/**
 * Opened by a long press on someone else's comment or reply ("comment_info") under a video
 * ("video_info"): tv_report reports it, tv_cancel closes.
 */
@AndroidEntryPoint
class ViewFragment : BaseViewFragment<ReportDialogBinding, ReportCommentViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_report_comment

    override fun initView() {
        super.initView()
        childBinding.tvCancel.setOnClickListener(ActionClickListener(this))
        childBinding.tvReport.setOnClickListener { report() }
    }

    private fun report() {
        val video = arguments?.getParcelable<VideoEntity>("video_info") ?: return
        // A comment is reported by its own id; a reply by its id, under the comment it answers.
        val (refId, uid, commentId) = when (val comment = arguments?.getParcelable<android.os.Parcelable>("comment_info")) {
            is CommentEntity -> Triple(comment.commentId, comment.uid, comment.commentId)
            is CommentReplyEntity -> Triple(comment.id, comment.uid, comment.commentId)
            else -> return
        }
        // contentType 1: a comment (0 is a video, 3 a live room).
        viewModel?.reportActionAndComments(1, video.appId ?: "", video.objId ?: "", refId, uid, commentId)
    }
}
