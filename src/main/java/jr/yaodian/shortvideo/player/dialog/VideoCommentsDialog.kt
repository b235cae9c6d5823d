/*
 * Shows the comment list for one video as a bottom sheet and sends all typing through a separate
 * InputDialog child fragment. initView builds the comment adapter, whose factory lambda makes a
 * nested reply adapter for each comment, and wires taps to profile opening, praise, reply paging
 * or the input dialog. initViewObservable reacts to the view model's LiveData: pages of comments
 * merge into the list, reply batches merge into their parent comment, and deletions and praises
 * refresh single rows. The draft text and reply target live in the view model; updateInputText
 * writes them and the one-line preview, and onDismiss passes them out through inputCallback.
 */
package jr.yaodian.shortvideo.player.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.SimpleItemAnimator
import com.common.smartRefresh.EmptyView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import compat.ColorResUtils
import event.EventPoster
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.CommentsBindingBase
import app.dialogs.BaseHiltDialogFragment
import app.dialogs.CommentCallback
import app.dispatch.DispatchTask
import jr.yaodian.repository.model.video.Comment
import jr.yaodian.repository.model.video.CommentEntity
import jr.yaodian.repository.model.video.CommentReplyEntity
import jr.yaodian.repository.model.video.DiffCommentCallback
import jr.yaodian.repository.model.video.DiffReplyCommentCallback
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.adapter.VideoCommentsAdapter
import jr.yaodian.shortvideo.player.adapter.VideoReplyCommentsAdapter
import jr.yaodian.shortvideo.player.vm.VideoCommentsViewModel
import app.ui2.observeLiveData
import app.ui2.showToastRes
import app.click.LoadingDialog
import app.injection.EditVideoResumeDismissListener
import app.image.matrix.openOtherSpace
import app.util2.formatCount
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class VideoCommentsDialog :
    BaseHiltDialogFragment<CommentsBindingBase, VideoCommentsViewModel>() {
    /**
     * Built in initView only when the "video_info" argument holds a VideoEntity; it stays null
     * otherwise, and then every observer below that goes through `?.` does nothing.
     */
    var commentsAdapter: VideoCommentsAdapter? = null

    /**
     * Assigned only when a reply's like is tapped, so a praised reply refreshes the nested list
     * last touched that way; other nested adapters are not tracked here.
     */
    var replyCommentsAdapter: VideoReplyCommentsAdapter? = null
    /**
     * Raised when a top-level comment is sent and cleared by the next refreshing emission of
     * comments, which then scrolls to the top.
     */
    var pendingScrollToTop = false
    /**
     * Receives the unsent draft and its reply target when this sheet is dismissed.
     */
    var inputCallback: CommentCallback? = null
    override fun getLayoutId(): Int = R.layout.view_video_comments
    override fun getVariableId(): Int = 15

    /**
     * The style is set here because DialogFragment reads it when it builds its dialog, which
     * happens after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //dialog样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommentsDialog)
    }

    /**
     * Tapping outside or pressing back closes the sheet. SOFT_INPUT_ADJUST_NOTHING keeps the sheet
     * still when the keyboard opens, since typing happens in InputDialog.
     */
    override fun initDialog(dialog: Dialog) {
        // cancel
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        //普通dialog 与edit联动
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        //背景不变暗
        val params = dialog.window?.attributes
        // A dim of 0 leaves the video behind the sheet at full brightness. Assigning the
        // attributes back to the window is what makes it apply the change.
        params?.dimAmount = 0f
        dialog.window?.attributes = params
    }

    /**
     * Reports the draft before the dialog goes away; with no view model it reports an empty string
     * and a null target.
     */
    override fun onDismiss(dialog: DialogInterface) {
        inputCallback?.onInputChanged(viewModel?.content ?: "", viewModel?.replyTarget?.value)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Reopens the input after a pause when a draft is pending. For example, with "nice" typed
        // and the app resumed, InputDialog comes back prefilled with the same reply target.
        if (!TextUtils.isEmpty(viewModel?.content)) {
            showInputDialog(viewModel?.replyTarget?.value)
        }
    }

    override fun initViewObservable() {
        viewModel?.run {
            // Only a result code of -2 changes the view, and it swaps in the no-network empty
            // view; every other code is ignored here.
            observeLiveData(resultCode) {
                if (it != null && it == -2) {
                    commentsAdapter?.run {
                        val emptyView = EmptyView(requireContext())
                        emptyView.showEmpty(
                            R.drawable.no_net,
                            getString(R.string.empty_not),
                            "",
                            false
                        )
                        setEmptyView(emptyView)
                    }
                }
            }

            // A sent comment clears the draft and reply target and marks the list to jump to the
            // top once the refreshed page arrives.
            observeLiveData(commentSent) {
                if (it) {
                    updateInputText("", null)
                    pendingScrollToTop = true
                }
            }
            // A sent reply clears the draft but does not scroll, because the reply shows inside
            // its parent row.
            observeLiveData(replySent) {
                if (it) {
                    updateInputText("", null)
                }
            }
            observeLiveData(inputVisible) {
                if (it == true) {
                    showInputDialog(replyTarget.value)
                }
            }
            // When formatCount gives an empty string the header shows "0" instead, so the count
            // slot is never blank.
            observeLiveData(commentCount) {
                val count = formatCount(it ?: 0)
                binding.tvCommentsCount.text =
                    String.format(
                        getString(R.string.txt_video_comment_count), if (TextUtils.isEmpty(count)) {
                            "0"
                        } else {
                            count
                        }
                    )
            }
            observeLiveData(comments) {
                commentsAdapter?.run {
                    // A refreshing load replaces the list and re-enables load-more; any other load
                    // appends the new page.
                    if (refreshing) {
                        binding.smart.finishRefresh()
                        binding.smart.setNoMoreData(false)
                        setDiffNewData(it.toMutableList())
                        if (pendingScrollToTop) {
                            pendingScrollToTop = false
                            val recyclerView = binding.recyclerComments
                            // The 200 ms delay gives the diffed list time to update before
                            // scrolling to the first row.
                            recyclerView.postDelayed({ recyclerView.scrollToPosition(0) }, 200L)
                        }
                    } else {
                        binding.smart.finishLoadMore()
                        // The new page goes after what is already shown. For example, a list of
                        // [A, B] and a page of [C, D] become [A, B, C, D].
                        val add = it.toMutableList()
                        add.addAll(0, this.data)
                        setDiffNewData(add)
                    }
                    // With no rows, an empty view is shown whose tap retries with the same
                    // arguments as the first load.
                    if (itemCount == 0) {
                        val emptyView = EmptyView(requireContext())
                        emptyView.showEmpty(
                            R.drawable.ic_video_no_comments,
                            getString(R.string.empty_comments),
                            getString(R.string.empty_comments_desc),
                            false
                        )
                        emptyView.setPadding(
                            0,
                            emptyView.resources.getDimensionPixelSize(R.dimen.dp_108),
                            0,
                            0
                        )
                        emptyView.setOnClickListener { loadComments(true, false) }
                        setEmptyView(emptyView)
                    }
                    //已加载数量等于评论总数，说明没有更多数据
                    if (it.isNotEmpty() && itemCount == commentCount.value) {
                        binding.smart.setNoMoreData(true)
                    } else if (it.isEmpty()) {
                        binding.smart.setNoMoreData(true)
                    }
                }
            }
            // Only the first reply's commentId is used to find the parent, so each batch is taken
            // to belong to one comment.
            observeLiveData(replies) {
                commentsAdapter?.let { adapter ->
                    if (it.isNotEmpty()) {
                        val commentReplyEntity = it[0]
                        for ((index, commentEntity) in adapter.data.withIndex()) {
                            if (TextUtils.equals(
                                    commentReplyEntity.commentId,
                                    commentEntity.commentId
                                )
                            ) {
                                (commentEntity.commentReplyList as? MutableList<CommentReplyEntity>)?.let { repliesData ->
                                    if (refreshing) {
                                        repliesData.clear()
                                        repliesData.addAll(it)
                                    } else {
                                        repliesData.addAll(it)
                                    }
                                    // The "more" state turns on once the loaded replies reach
                                    // replyCount, for example 5 of 5. Then the reply offset goes
                                    // back to "0".
                                    commentEntity.showMoreState =
                                        repliesData.size >= commentEntity.replyCount
                                    if (commentEntity.showMoreState) {
                                        commentEntity.replyListOffset = "0"
                                    }
                                }
                                adapter.notifyItemChanged(index)
                                // The search stops at the first comment with a matching id.
                                break
                            }
                        }
                    }
                }
            }
            // The deleted comment is removed from the adapter by equality.
            observeLiveData(deletedComment) { commentEntity ->
                commentsAdapter?.run {
                    remove(commentEntity)
                }
            }
            // A deleted reply stays in its parent's list with needDelete set. The parent's
            // replyCount drops by one, for example from 3 to 2, and the row is redrawn.
            observeLiveData(deletedReply) { commentReplyEntity ->
                commentsAdapter?.let { adapter ->
                    for ((index, commentEntity) in adapter.data.withIndex()) {
                        if (TextUtils.equals(
                                commentReplyEntity.commentId,
                                commentEntity.commentId
                            )
                        ) {
                            commentEntity.commentReplyList?.apply {
                                val i =
                                    indexOf(commentReplyEntity)
                                this[i].needDelete = true
                            }
                            commentEntity.replyCount = commentEntity.replyCount - 1
                            adapter.notifyItemChanged(index)
                            break
                        }
                    }
                }
            }
            // A praised comment is redrawn in the main list. A praised reply is redrawn in the
            // nested adapter remembered at the like tap.
            observeLiveData(praisedComment) { comment ->
                commentsAdapter?.let { adapter ->
                    when (comment) {
                        is CommentEntity -> {
                            adapter.notifyItemChanged(adapter.data.indexOf(comment))
                        }
                        is CommentReplyEntity -> {
                            replyCommentsAdapter?.let {
                                it.notifyItemChanged(it.data.indexOf(comment))
                            }
                        }
                    }
                }
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Any loading dialog left over on this sheet's child fragment manager is dismissed before
        // setup.
        hideLoading()
        binding.apply {
            arguments?.let { args ->
                val video = args.getParcelable<VideoEntity>("video_info")
                video?.let {
                    // videoData is set before the first load and before any input dialog opens,
                    // because showInputDialog reads its ids from it.
                    viewModel?.videoData?.setValue(it)
                    viewModel?.loadComments(true, false)
                    // The lambda gets a comment's reply list and the video, and returns a reply
                    // adapter built for that list.
                    commentsAdapter = VideoCommentsAdapter(ArrayList(), it, { list, videoEntity ->
                        val replyCommentsAdapter = VideoReplyCommentsAdapter(list.toMutableList(), videoEntity)
                        replyCommentsAdapter.setDiffCallback(DiffReplyCommentCallback())
                        replyCommentsAdapter.addChildClickViewIds(
                            R.id.iv_avatar,
                            R.id.tv_name,
                            R.id.tv_author,
                            R.id.tv_reply_name,
                            R.id.tv_reply, R.id.tv_like, R.id.container
                        )
                        // Profile opening, like and reply actions are all run through
                        // runUnlessCancelled, so a reply from a cancelled account only shows a
                        // toast.
                        replyCommentsAdapter.setOnItemChildClickListener { adapter, view, position ->
                            val commentReplyEntity = replyCommentsAdapter.getItem(position)
                            when (view.id) {
                                R.id.iv_avatar, R.id.tv_name, R.id.tv_author, R.id.tv_reply_name -> {
                                    runUnlessCancelled(commentReplyEntity) {
                                        val activity = requireActivity()
                                        openOtherSpace(activity, commentReplyEntity.uid)
                                    }
                                }
                                R.id.tv_like -> {
                                    runUnlessCancelled(commentReplyEntity) {
                                        // The tapped nested adapter is kept so that the
                                        // praisedComment observer can find the reply row to
                                        // redraw.
                                        this@VideoCommentsDialog.replyCommentsAdapter =
                                            adapter as VideoReplyCommentsAdapter
                                        viewModel?.praise(commentReplyEntity)
                                    }
                                }
                                R.id.tv_reply, R.id.container -> {
                                    runUnlessCancelled(commentReplyEntity) {
                                        showInputDialog(commentReplyEntity)
                                    }
                                }
                            }
                        }

                        // A long press on a reply opens the author's profile. Returning true
                        // consumes the press.
                        replyCommentsAdapter.setOnItemLongClickListener { _, _, position ->
                            val commentReplyEntity = replyCommentsAdapter.getItem(position)
                            runUnlessCancelled(commentReplyEntity) {
                                val activity = requireActivity()
                                openOtherSpace(activity, commentReplyEntity.uid)
                            }
                            true
                        }
                        return@VideoCommentsAdapter replyCommentsAdapter
                    }).apply {
                        setDiffCallback(DiffCommentCallback())
                        addChildClickViewIds(
                            R.id.iv_avatar, R.id.tv_reply, R.id.tv_like, R.id.ll_more,
                            R.id.const_item, R.id.tv_name, R.id.tv_author
                        )
                        // Only the comment's body area reacts to a long press.
                        addChildLongClickViewIds(R.id.const_item)
                        setOnItemChildClickListener { _, v, position ->
                            val data = getItem(position)
                            when (v.id) {
                                R.id.iv_avatar, R.id.tv_name, R.id.tv_author -> {
                                    runUnlessCancelled(data) {
                                        val activity = requireActivity()
                                        openOtherSpace(activity, data.uid)
                                    }
                                }
                                R.id.tv_reply, R.id.const_item -> {
                                    runUnlessCancelled(data) {
                                        showInputDialog(data)
                                    }
                                }
                                R.id.tv_like -> {
                                    runUnlessCancelled(data) {
                                        viewModel?.praise(data)
                                    }
                                }
                                // "More" pages further replies into the comment through the
                                // replies observer; it skips the cancelled-account check.
                                R.id.ll_more -> {
                                    viewModel?.videoData?.value?.let { video -> viewModel?.getReplyList(false, video, data) }
                                }
                            }
                        }
                        setOnItemChildLongClickListener { _, _, position ->
                            val data = getItem(position)
                            // A long press on one's own comment goes straight to deleteComment. On
                            // someone else's comment it opens the reply input instead. The
                            // listener returns true in both cases, so the long press is consumed.
                            if (data.isSelf()) {
                                EventPoster.post(10038, data)
                                true
                            } else {
                                showInputDialog(data)
                                true
                            }
                        }
                    }
                    // With change animations off, the rows redrawn after a praise or a reply merge
                    // do not cross-fade.
                    val itemAnimator = recyclerComments.itemAnimator
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                    recyclerComments.adapter = commentsAdapter
                }
                // The draft handed over by the page ("input_text", "input_Comment") goes into the
                // input line once the sheet is set up; with none it shows the hint.
                rootLayout.post(DispatchTask(this@VideoCommentsDialog, args))
                // With "show_input" set, the input opens for a new top-level comment 200 ms after
                // setup.
                rootLayout.postDelayed({
                    if (args.getBoolean("show_input")) {
                        showInputDialog(null)
                    }
                }, 200L)
            }
            //添加刷新回调
            smart.run {
                // Pull-to-refresh is off, so only load-more fires and onRefresh is left empty.
                setEnableRefresh(false)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Loading more passes a first argument of false. The initial load and the
                        // empty-view retry pass true.
                        viewModel?.loadComments(false, false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                    }
                })
                setNestedScrollingEnabled(false)
            }
            countView.run {//文本可滚动
                // Lets a long draft scroll inside the one-line preview.
                movementMethod = ScrollingMovementMethod.getInstance()
            }
        }

    }

    /**
     * Runs the action only for comments and replies whose author has not cancelled the account;
     * otherwise it shows a toast. Any other Comment subtype throws NoWhenBranchMatchedException.
     */
    fun runUnlessCancelled(
        comment: Comment,
        action: () -> Unit,
    ) {
        val cancellation: Boolean = when (comment) {
            is CommentEntity -> comment.isCancellation
            is CommentReplyEntity -> comment.isCancellation
            else -> throw NoWhenBranchMatchedException()
        }
        if (cancellation) {
            showToastRes(R.string.txt_personal_message_logout)
        } else {
            action()
        }
    }

    /** Dismisses a loading dialog shown over this sheet, if any. */
    fun hideLoading() {
        (childFragmentManager.findFragmentByTag(LoadingDialog::class.java.simpleName) as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    //初始化弹窗后，交个inputdialog，需要时评论弹窗知道是否有值
    fun updateInputText(text: String, comment: Comment?) {
        // An empty text also clears the reply target even when a comment is passed, so the next
        // input starts as a top-level comment.
        val viewBinding = binding
        viewModel?.let {
            it.content = text
        }
        // Empty text brings back the grey hint and hides and disables the send icon.
        if (TextUtils.isEmpty(text)) {
            viewModel?.replyTarget?.setValue(null)
            viewBinding.countView.setText(R.string.txt_video_comment_hint)
            viewBinding.countView.requestFocus()
            viewBinding.countView.setTextColor(ColorResUtils.getColor(requireContext(), R.color.color_999999))
            viewBinding.iconView.setEnabled(false)
            viewBinding.iconView.visibility = View.GONE
        } else {
            viewModel?.replyTarget?.setValue(comment)
            viewBinding.countView.setText(text)
            viewBinding.countView.requestFocus()
            viewBinding.countView.setTextColor(ColorResUtils.getColor(requireContext(), R.color.color_333333))
            // The icon depends on trimmed text, so a draft of "  " is shown in dark text while the
            // icon stays hidden and disabled.
            viewBinding.iconView.setEnabled(!TextUtils.isEmpty(text.trim()))
            viewBinding.iconView.visibility =
                if (!TextUtils.isEmpty(text.trim())) View.VISIBLE else View.GONE
        }
    }

    fun showInputDialog(comment: Comment?) {
        // Nothing opens until videoData holds a video. The reply target is set first, so a dismiss
        // or resume sees the same target.
        viewModel?.videoData?.value?.let { video ->
            viewModel?.replyTarget?.setValue(comment)
            val appId = video.appId
            val videoId = video.realVideoId
            val bizId = video.bizId
            val text = viewModel?.content ?: ""
            val inputFragment = InputDialog()

            val bundle = Bundle()
            bundle.putString("app_id", appId)
            bundle.putString("video_id", videoId)
            bundle.putString("biz_id", bizId)
            // The current draft and target go into the arguments so the input opens prefilled.
            bundle.putString("input_text", text)
            bundle.putParcelable("input_Comment", comment)
            inputFragment.arguments = bundle
            inputFragment.dismissListener = EditVideoResumeDismissListener(this)
            val listener = object : CommentCallback {
                // Each change from the input updates the draft and preview and expands the sheet
                // fully.
                override fun onInputChanged(s: String, item: Comment?) {
                    updateInputText(s, item)
                    behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            //设置输入dialog结果回调
            inputFragment.commentCallback = listener

            // Any exception from show is printed, and the input just does not appear.
            try {
                inputFragment.show(
                    childFragmentManager,
                    inputFragment.javaClass.simpleName
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
