/*
 * Routes activity results, LiveData changes, list-adapter clicks and media-player events to one of
 * many screens, dialogs, player views, a view model or a lambda, with one class implementing every
 * listener interface. Each public constructor stores its argument as target and a fixed integer
 * tag as type. The click and rendering callbacks switch on that tag. onActivityResult, onChanged,
 * onError and onItemLongClick ignore the tag and cast target straight to the class their
 * constructor takes. Apart from those two fields the router holds no state, and all real work
 * happens in the target's own fields and methods.
 */
package app.dispatch

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.databinding3.FilterBaseBinding
import binding.RecordPropsBinding
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.common.base.BaseDialogFragment
import app.dialogs.VideoCommentsDismissListener
import app.dialogs.ViewFragment
import event.EventPoster
import jr.yaodian.live.fragment.PullLiveFragment
import jr.yaodian.live.widget.LivePlayerView
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.model.video.ActivityEntity
import jr.yaodian.repository.model.video.AudioMaterialEntity
import jr.yaodian.repository.model.video.CommentReplyEntity
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.tv.ui.video.dialog.EditMusicDialog
import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog
import jr.yaodian.tv.ui.video.dialog.RecordPropsDialog
import jr.yaodian.shortvideo.fragment.ChooseMusicFragment
import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity
import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.tv.ui.home.adapter.ConfigLabelAdapter
import jr.yaodian.tv.ui.home.vm.ReleaseViewModel
import jr.yaodian.tv.ui.personal.fragment.MyReleaseDynamicFragment
import jr.yaodian.tv.ui.personal.fragment.OtherReleaseFragment
import jr.yaodian.tv.weex.WxVideoPlayerView
import logging.Logs
import app.file.UrlRouter
import app.ui2.showToastRes
import app.dialog2.FilterEntity
import app.dialog2.MusicCutDialog
import app.dialog2.ReleaseActivityDialog

/**
 * Forwards a callback to [target]; [type] tells which kind of target it holds. (Room's transaction
 * function and CameraX's shutdown resolver, which the shrinker had merged in here with no
 * constructor of their own, are left to those libraries.)
 */
class CallbackRouter private constructor(
    val type: Int,
    val target: Any,
) : ActivityResultCallback<ActivityResult>,
    Observer<Any?>,
    OnItemClickListener,
    OnItemChildClickListener,
    OnItemLongClickListener,
    IPlayer.OnRenderingStartListener, IPlayer.OnErrorListener {

    /**
     * Hands the result to the dialog fragment's view model when it has one, otherwise to the
     * fragment itself, so exactly one of them handles it.
     */
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as BaseDialogFragment<*, *>
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            viewModel.onActivityResult(result)
        } else {
            fragment.onActivityResult(result)
        }
    }

    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val listener = target as (Any) -> Unit
        // Null values are dropped here, so the lambda stored by the (Any) -> Unit constructor only
        // ever sees non-null data.
        value?.let { listener.invoke(it) }
    }

    override fun onError(errorInfo: ErrorInfo) {
        val videoPlayerView = target as WxVideoPlayerView
        // The player's network errors (the same four as AliSinglePlayerView's handler) mean the
        // media could not be loaded; other errors are only logged and the listener is not told of
        // completion.
        when (errorInfo.code) {
            ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT, ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT,
            ErrorCode.ERROR_LOADING_TIMEOUT, ErrorCode.ERROR_NETWORK_UNKNOWN -> {
                showToastRes(R.string.load_media_error)
                // The safe call means that with no listener set, a load failure shows only the
                // toast.
                videoPlayerView.listener?.onCompletion()
            }
            else -> {}
        }
        // This logging runs for every error code, including the four handled above.
        Logs.error("setOnErrorListener: " + errorInfo.code.name + ' ' + errorInfo.msg)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tag 12 belongs to ChooseMusicFragment; any other tag falls to the OtherReleaseFragment
        // branch, which is tag 17 from the constructors below.
        when (type) {
            12 -> {
                val fragment = target as ChooseMusicFragment
                val id = view.id
                if (id == R.id.iv_clip) {
                    val item = adapter.getItem(position) as MusicEntity
                    // The row's uiStatus is reset to 0, the whole list is redrawn and event 10009
                    // is posted, all before the cut dialog opens.
                    item.uiStatus = 0
                    adapter.notifyDataSetChanged()
                    EventPoster.post(10009, null)
                    val selected = fragment.getChooseMusicViewModel().selectedMusic.value
                    // If this row is the music already selected, its saved cut start and duration
                    // are copied onto the row, so the cut dialog starts from that window rather
                    // than from the row's own values.
                    if (selected != null && item.audioId == selected.audioId) {
                        item.cutStartTime = selected.cutStartTime
                        item.cutDuration = selected.cutDuration
                    }
                    val fragmentManager = fragment.parentFragmentManager
                    // A missing max duration is passed to the dialog as 0 ms.
                    val musicClipDuration = fragment.getChooseMusicViewModel().maxDurationMs.value ?: 0L
                    val cutDialog = MusicCutDialog()
                    val bundle = Bundle()
                    bundle.putParcelable("music_entity", item)
                    bundle.putLong("music_clip_duration", musicClipDuration)
                    bundle.putInt("ui_theme", 1)
                    cutDialog.arguments = bundle
                    // Any exception from show is printed and swallowed, so a failed show leaves
                    // the list already updated but no dialog open.
                    try {
                        cutDialog.show(fragmentManager, MusicCutDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (id == R.id.iv_collection) {
                    val item = adapter.getItem(position) as MusicEntity
                    fragment.viewModel?.collectMusic(item)
                } else if (id == R.id.tv_use) {
                    val item = adapter.getItem(position) as MusicEntity
                    // Using a track resets the cut to start at 0 and last the view model's max
                    // duration (0 if unset), then posts the item and finishes the host activity.
                    item.cutStartTime = 0L
                    item.cutDuration = fragment.getChooseMusicViewModel().maxDurationMs.value ?: 0L
                    item.editPage = fragment.getChooseMusicViewModel().editPage.value ?: false
                    EventPoster.post(10004, item)
                    fragment.requireActivity().finish()
                } else if (id == R.id.root) {
                    val item = adapter.getItem(position) as MusicEntity
                    // Status 2 is what the download branch below sets, so further taps on a row in
                    // that state do nothing and cannot start a second download.
                    if (item.uiStatus != 2) {
                        // Without a local file the track is downloaded first; with one, event
                        // 10008 is posted and the row is selected at once.
                        if (TextUtils.isEmpty(item.localPath)) {
                            fragment.viewModel?.downloadMusic(item)
                            fragment.adapter?.let {
                                // The row at position is marked 2 through the fragment's own
                                // adapter, which is then redrawn.
                                it.data[position].uiStatus = 2
                                it.notifyDataSetChanged()
                            }
                        } else {
                            EventPoster.post(10008, item)
                            fragment.selectItem(position)
                        }
                    }
                }
            }

            else -> {
                val fragment = target as OtherReleaseFragment
                val item = adapter.getItem(position) as TaskEntity
                if (view.id == R.id.tv_look_url) {
                    // A null dealUrl is passed on as an empty string.
                    UrlRouter.openUrl(fragment.requireActivity(), item.dealUrl ?: "")
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            6 -> {
                val fragment = target as PullLiveFragment
                val audience = adapter.getItem(position) as LiveAudienceEntity
                // liveInfo may be null; showUserCard receives it unchanged, along with the tapped
                // audience member's uid.
                val liveEntity = fragment.viewModel?.liveInfo?.value
                fragment.showUserCard(liveEntity, audience.uid)
            }

            9 -> {
                val dialog = target as RecordFilterDialog
                val filterEntity = adapter.getItem(position) as FilterEntity
                // Tapping the filter that is already selected does nothing. Otherwise the path is
                // stored, sent to the listener and shown as selected in the list, and the close
                // button is enabled.
                if (!filterEntity.isSelected) {
                    val path = filterEntity.path
                    dialog.filterPath = path
                    dialog.listener?.onAnimationPicked(path)
                    dialog.updateFilterSelection(path)
                    (dialog.childBinding as FilterBaseBinding).closeButton.isEnabled = true
                }
            }

            10 -> {
                val dialog = target as RecordPropsDialog
                val audioMaterialEntity = adapter.getItem(position) as AudioMaterialEntity
                // Only statuses 4 and 2 act. 4 applies the prop at its local path, and 2 starts a
                // download and moves the row to 3, so a repeat tap no longer matches. Any other
                // status is ignored.
                when (audioMaterialEntity.uiStatus) {
                    4 -> {
                        (dialog.childBinding as RecordPropsBinding).closeButton.isEnabled = true
                        dialog.propPath = audioMaterialEntity.localPath
                        dialog.listener?.addPaster(audioMaterialEntity.localPath)
                        dialog.updateSelection(position)
                    }

                    2 -> {
                        dialog.viewModel?.downloadProp(position, audioMaterialEntity)
                        audioMaterialEntity.uiStatus = 3
                        adapter.notifyItemChanged(position)
                    }
                }
            }

            11 -> {
                val dialog = target as ReleaseActivityDialog
                // Reads adapter.data directly. The dialog is then dismissed with state loss
                // allowed, so it closes even after its state has been saved.
                val entity = adapter.data[position] as ActivityEntity
                dialog.listener?.onActivitySelected(entity)
                dialog.dismissAllowingStateLoss()
            }

            15 -> {
                val configLabelAdapter = adapter as ConfigLabelAdapter
                // This keeps a single selection: only the tapped index ends up selected, and its
                // id is posted to the view model. For example, tapping position 2 of 4 clears 0, 1
                // and 3. postValue delivers the id asynchronously.
                for ((index, item) in configLabelAdapter.data.withIndex()) {
                    item.isSelected = index == position
                    if (position == index) {
                        (target as ReleaseViewModel).unitTypeLiveData.postValue(item.id)
                    }
                }
                configLabelAdapter.notifyDataSetChanged()
            }

            else -> {
                val fragment = target as MyReleaseDynamicFragment
                val item = adapter.getItem(position) as DynamicEntity
                // Video posts open the single-video player with videoId (empty if null), appId and
                // objId. All other posts open detailUrl, empty if null.
                if (item.isVideoDynamic) {
                    val intent = Intent(fragment.requireContext(), SingleVideoPlayActivity::class.java)
                    fragment.startActivity(
                        intent.putExtras(
                            SingleVideoPlayActivity.buildArguments(item.videoId ?: "", item.appId, item.objId)
                        )
                    )
                } else {
                    UrlRouter.openUrl(fragment.requireActivity(), item.detailUrl ?: "")
                }
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Opens a ViewFragment for the long-pressed comment, passing the current video data (which
        // may be null) and routing its dismissal back to this dialog through
        // VideoCommentsDismissListener.
        val dialog = target as VideoCommentsDialog
        val entity = adapter.data[position] as CommentReplyEntity
        val fragmentManager = dialog.childFragmentManager
        val videoEntity = dialog.viewModel?.videoData?.value
        val actionDialog = ViewFragment()
        val bundle = Bundle()
        bundle.putParcelable("comment_info", entity)
        bundle.putParcelable("video_info", videoEntity)
        actionDialog.arguments = bundle
        actionDialog.dismissListener = VideoCommentsDismissListener(dialog)
        try {
            actionDialog.show(fragmentManager, ViewFragment::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning true consumes the long press, even when show threw.
        return true
    }

    override fun onRenderingStart() {
        // Tag 7 is LivePlayerView. Every other tag is treated as AliSinglePlayerView (tag 14 from
        // its constructor), which also refreshes its seek bar once rendering starts.
        when (type) {
            7 -> {
                val playerView = target as LivePlayerView
                playerView.listener?.onStartPlayVideo(playerView)
            }

            else -> {
                val playerView = target as AliSinglePlayerView
                playerView.listener?.onStartPlayVideo(playerView)
                playerView.updateSeekBar()
            }
        }
    }

    /**
     * Each constructor pins a distinct tag. Tags 4, 5, 13 and 18 are never switched on, because
     * their callbacks (onActivityResult, onChanged, onItemLongClick and onError) cast target
     * directly.
     */
    constructor(fragment: BaseDialogFragment<*, *>) : this(4, fragment)

    constructor(fragment: PullLiveFragment) : this(6, fragment)

    constructor(playerView: LivePlayerView) : this(7, playerView)

    constructor(dialog: EditMusicDialog) : this(8, dialog)

    constructor(dialog: RecordFilterDialog) : this(9, dialog)

    constructor(dialog: RecordPropsDialog) : this(10, dialog)

    constructor(fragment: ChooseMusicFragment) : this(12, fragment)

    constructor(dialog: VideoCommentsDialog) : this(13, dialog)

    constructor(playerView: AliSinglePlayerView) : this(14, playerView)

    constructor(viewModel: ReleaseViewModel) : this(15, viewModel)

    constructor(fragment: MyReleaseDynamicFragment) : this(16, fragment)

    constructor(fragment: OtherReleaseFragment) : this(17, fragment)

    constructor(playerView: WxVideoPlayerView) : this(18, playerView)

    constructor(listener: (Any) -> Unit) : this(5, listener)

    constructor(dialog: ReleaseActivityDialog) : this(11, dialog)
}
