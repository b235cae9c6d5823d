package app.dialogs

import android.view.View
import app.databinding3.VideoMoreDialogBinding
import app.ui2.showToastRes
import com.blankj.utilcode.util.ClipboardUtils
import com.luck.picture.lib.adapter.ActionClickListener
import dagger.hilt.android.AndroidEntryPoint
import event.EventPoster
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.video.Comment
import jr.yaodian.repository.model.video.CommentEntity
import jr.yaodian.repository.model.video.CommentReplyEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.vm.ReportCommentViewModel

/**
 * What a long press on a comment or a reply offers: copy its text, report it, delete it (one's own
 * only: the comments view model deletes on event 10038), cancel. The comments dialog opens it with
 * "comment_info" and "video_info".
 */
@AndroidEntryPoint
class ViewFragment : BaseViewFragment<VideoMoreDialogBinding, ReportCommentViewModel>() {
    override fun getChildLayoutId(): Int = R.layout.dialog_comments_operation

    override fun initView() {
        super.initView()
        val comment = arguments?.getParcelable<Comment>("comment_info")
        val video = arguments?.getParcelable<VideoEntity>("video_info")
        val (uid, commentId, content) = when (comment) {
            is CommentEntity -> Triple(comment.uid, comment.commentId, comment.content)
            is CommentReplyEntity -> Triple(comment.uid, comment.commentId, comment.content)
            else -> Triple("", "", "")
        }
        // The binding's names: startText tv_cancel, endText tv_copy, centerText tv_delete, subText tv_report.
        childBinding.apply {
            endText.setText(R.string.shell_copy)
            subText.setText(R.string.report)
            centerText.setText(R.string.shell_delete)
            startText.setText(R.string.cancel)
            centerText.visibility = if (uid == UserInfoManager.getUserId()) View.VISIBLE else View.GONE
            endText.setOnClickListener {
                ClipboardUtils.copyText(content)
                showToastRes(R.string.shell_copied)
                dismissAllowingStateLoss()
            }
            subText.setOnClickListener {
                // Type 1 is a comment; the view model closes the dialog once the report is taken.
                viewModel?.reportActionAndComments(1, video?.appId.orEmpty(), video?.bizId.orEmpty(),
                    video?.videoId.orEmpty(), uid, commentId)
            }
            centerText.setOnClickListener {
                comment?.let { EventPoster.post(10038, it) }
                dismissAllowingStateLoss()
            }
            startText.setOnClickListener(ActionClickListener(this@ViewFragment))
        }
    }
}
