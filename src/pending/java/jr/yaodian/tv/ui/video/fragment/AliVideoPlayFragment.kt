/*
 * Shows one video's player area and its overlays in a Hilt-injected fragment. It reads the video
 * id from its arguments and asks AliVideoPlayViewModel to load that video in initData.
 * initViewObservable ties the view model's LiveData to the offline, delete, share and report
 * dialogs, to the follow and owner-only controls, and to closing SingleVideoPlayActivity when the
 * video is gone. The comments panel is inflated from a ViewStub on the first comments result, and
 * its binding and adapter are then shared by the comment observers. A host moves a shared player
 * view in with addPlayerView and asks isAutoSwitch before changing videos.
 */
package jr.yaodian.tv.ui.video.fragment

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.telbevex.common.event.sendMessage
import com.telbevex.common.extension.getStatusBarHeight
import com.telbevex.common.extension.observe
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.personal.ShareEntity
import jr.yaodian.tv.data.model.video.CommentEntity
import jr.yaodian.tv.databinding.FragmentAliVideoPlayBinding
import jr.yaodian.tv.databinding.ViewVideoCommentsBinding
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.personal.dialog.ReportDialog
import jr.yaodian.tv.ui.personal.dialog.ShareDialog
import jr.yaodian.tv.ui.video.activity.SingleVideoPlayActivity
import jr.yaodian.tv.ui.video.adapter.VideoCommentsTAdapter
import jr.yaodian.tv.ui.video.dialog.DeleteVideoDialog
import jr.yaodian.tv.ui.video.dialog.InputDialog
import jr.yaodian.tv.ui.video.dialog.OfflineVideoDialog
import jr.yaodian.tv.ui.video.vm.AliVideoPlayViewModel
import jr.yaodian.tv.ui.widget.EmptyView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AliVideoPlayFragment() : Hilt_AliVideoPlayFragment<FragmentAliVideoPlayBinding, AliVideoPlayViewModel>() {
    /**
     * Keeps the values in the arguments bundle, not in fields, so the system can rebuild the
     * fragment with the no-argument constructor and the getters still find them.
     */
    constructor(videoId: String, needVideoInfo: Boolean = false) : this() {
        arguments = bundleOf("video_id" to videoId, "need_video_info" to needVideoInfo)
    }

    /**
     * Throws if there are no arguments (requireArguments) or if the bundle has no video_id (the !!
     * check).
     */
    val videoId: String get() = requireArguments().getString("video_id")!!
    /**
     * getBoolean returns false when the key is missing, so the no-argument constructor means no
     * forwarding.
     */
    private val needVideoInfo: Boolean get() = requireArguments().getBoolean("need_video_info")

    /**
     * Both stay null until the comments stub is inflated; onDestroyView clears the binding.
     */
    private var commentsAdapter: VideoCommentsTAdapter? = null
    private var commentsBinding: ViewVideoCommentsBinding? = null

    override fun initContentView(): Int = R.layout.fragment_ali_video_play

    override fun initViewModelId(): Int = 2
    override fun initView() {
        super.initView()
        val statusBarHeight = requireContext().getStatusBarHeight()
        binding.flContainer.apply {
            // The container's top margin is replaced by the status bar height.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = statusBarHeight
            layoutParams = params
        }

        binding.ivVideoDelete.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Here the height is added to the margin from the layout instead, e.g. a 72 px bar and
            // a 20 px margin give 92 px.
            params.topMargin = statusBarHeight + params.topMargin
            layoutParams = params
        }
    }

    override fun initData() {
        super.initData()
        viewModel.initVideoInfo(videoId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each dialog observer acts only on true. The offline and delete dialogs also need
        // videoInfo to be loaded, or nothing is shown.
        observe(viewModel.offlineDialog) {
            if (it) {
                viewModel.videoInfo.value?.let {
                    OfflineVideoDialog(it).apply {
                        show(this@AliVideoPlayFragment.childFragmentManager, javaClass.simpleName)
                    }
                }
            }
        }

        observe(viewModel.deleteVideoDialog) {
            if (it) {
                viewModel.videoInfo.value?.let {
                    DeleteVideoDialog(it).apply {
                        show(this@AliVideoPlayFragment.childFragmentManager, javaClass.simpleName)
                    }
                }
            }
        }

        observe(viewModel.shareDialog) {
            if (it) {
                // The share dialog opens even before the info loads, with a null title and cover.
                val shareEntity = ShareEntity(
                    "0",
                    videoId = videoId,
                    shareTitle = viewModel.videoInfo.value?.title,
                    shareImg = viewModel.videoInfo.value?.coverUrl
                )
                ShareDialog(shareEntity).apply {
                    show(this@AliVideoPlayFragment.childFragmentManager, javaClass.simpleName)
                }
            }
        }

        observe(viewModel.reportDialog) {
            if (it) {
                ReportDialog(videoId, 0).apply {
                    show(this@AliVideoPlayFragment.childFragmentManager, javaClass.simpleName)
                }
            }
        }

        observe(viewModel.videoInfo) {
            if (needVideoInfo) {
                // Forwards the loaded info only when the fragment was built with needVideoInfo set
                // to true.
                sendMessage(17, it)
            }
            // The selected state means the user is not yet following; a null isFollow counts as not.
            binding.tvFollow.isSelected = it.isFollow != true
            // TextUtils.equals also treats two nulls as equal, so a missing user uid and a missing
            // video uid count as the owner.
            val vis = if (TextUtils.equals(UserInfoManager.getUserInfo()?.uid, it.uid)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvOffline.visibility = vis
            // These controls take the opposite of tvOffline: report and follow show only for
            // non-owners, and delete shows only for the owner.
            val visibility =
                if (TextUtils.equals(it.uid, UserInfoManager.getUserInfo()?.uid)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.ivReport.visibility = visibility
            binding.tvReport.visibility = visibility
            binding.tvFollow.visibility = visibility
            val gone = if (TextUtils.equals(it.uid, UserInfoManager.getUserInfo()?.uid)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.ivVideoDelete.visibility = gone
        }

        observe(viewModel.videoInfoNotExist) {
            if (it) {
                val activity = requireActivity()
                // Other host activities keep running when the video does not exist.
                if (activity is SingleVideoPlayActivity) {
                    activity.finish()
                }
            }
        }

        observe(viewModel.codeComments) {
            // Only code -2 changes the view, replacing the empty view with the no-network one;
            // nothing happens if the panel was never inflated.
            if (it == -2) {
                commentsAdapter?.apply {
                    setEmptyView(EmptyView(requireContext()).apply {
                        setData(R.drawable.no_net, getString(R.string.empty_not))
                    })
                }
            }
        }

        observe(viewModel.commentSuccess) {
            // The new comment goes to the top of the list. The scroll runs 200 ms later in
            // lifecycleScope, so it is cancelled if the fragment is destroyed first.
            commentsAdapter?.addData(0, it)
            lifecycleScope.launch {
                delay(200)
                commentsBinding?.recyclerComments?.smoothScrollToPosition(0)
            }
        }

        observe(viewModel.commentsData) { list ->
            if (binding.stubComments.viewStub != null && commentsBinding == null) {
                // The stub's viewStub is non-null only before inflation, and together with the
                // null-binding check this inflates the panel once per view.
                commentsBinding = DataBindingUtil.bind(binding.stubComments.viewStub!!.inflate())
                commentsAdapter = VideoCommentsTAdapter(arrayListOf())
                commentsBinding?.apply {
                    lifecycleOwner = this@AliVideoPlayFragment
                    recyclerComments.adapter = commentsAdapter
                    // Only load-more is used, so onRefresh stays empty.
                    smart.setEnableRefresh(false)
                    smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                        override fun onRefresh(refreshLayout: RefreshLayout) {

                        }

                        override fun onLoadMore(refreshLayout: RefreshLayout) {
                            // Asks for the next page; the result comes back through this same
                            // commentsData observer.
                            viewModel.getVideoCommentList(false)
                        }
                    })

                    // Tapping the panel's own background hides it, just as ivClose does.
                    this.constComments.setOnClickListener {
                        it.visibility = View.GONE
                    }

                    ivClose.setOnClickListener {
                        constComments.visibility = View.GONE
                    }

                    constInputMsg.setOnClickListener {
                        InputDialog(videoId).apply {
                            show(this@AliVideoPlayFragment.childFragmentManager, javaClass.simpleName)
                        }
                    }

                    ivFace.setOnClickListener {
                        InputDialog(videoId, true).apply {
                            show(this@AliVideoPlayFragment.childFragmentManager, javaClass.simpleName)
                        }
                    }
                }
            }
            // Every comments result reopens the panel, including load-more pages.
            commentsBinding?.constComments?.visibility = View.VISIBLE
            val total = viewModel.totalComments.value
            commentsBinding?.tvCommentsCount?.text =
                String.format(getString(R.string.txt_video_comment_count), total)

            commentsAdapter?.let {
                // isRefreshComments decides between replacing the whole list and appending the
                // page.
                if (viewModel.isRefreshComments) {
                    commentsBinding?.smart?.finishRefresh()
                    commentsBinding?.smart?.setNoMoreData(false)
                    it.setNewInstance(arrayListOf<CommentEntity>().apply {
                        addAll(list)
                    })
                } else {
                    commentsBinding?.smart?.finishLoadMore()
                    it.addData(ArrayList<CommentEntity>().apply {
                        addAll(list)
                    })
                }

                if (it.itemCount == 0) {
                    it.setEmptyView(EmptyView(requireContext()).apply {
                        setData(R.drawable.null_data, getString(R.string.empty_data))
                    })
                }

                // Sets no-more-data when the page is empty or the loaded count reaches the total.
                // With a total of 25, after 20 items loading continues, and a later page of 5
                // makes 25 and stops it. A null total with a non-empty page leaves loading on.
                if (!list.isEmpty()) {
                    if (total == null || it.itemCount != total) {
                        return@let
                    }
                }
                commentsBinding?.smart?.setNoMoreData(true)
            }
        }
    }

    // Switching is allowed only while no child dialog is shown and the comments panel is hidden
    fun isAutoSwitch() = if (childFragmentManager.fragments.isNotEmpty()) {
        false
    } else {
        // If the panel was never inflated, the binding is null and switching is allowed.
        val visibility = commentsBinding?.constComments?.visibility
        visibility == View.GONE || commentsBinding == null
    }

    fun addPlayerView(playerView: View) {
        // Only a FrameLayout parent is detached. addView fails for a view that still has a parent,
        // so any other parent type must be cleared by the caller.
        playerView.parent?.let {
            if (it is FrameLayout) {
                it.removeView(playerView)
            }
        }
        // Index 0 places the player behind the overlay views in the container.
        binding.flContainer.addView(playerView, 0)
    }

    override fun onDestroyView() {
        // Unbinds before super and drops the reference, so the stub is inflated again when the
        // view is rebuilt.
        commentsBinding?.unbind()
        commentsBinding = null
        super.onDestroyView()
    }
}
