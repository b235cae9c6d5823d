/*
 * Adapts one object to several activity-result, upload-progress, media-query, list-adapter and
 * player listener interfaces, and routes each callback to the screen, view model, view or upload
 * task it was built around. Each public constructor stores its argument in target together with a
 * fixed kind code. Every override casts target back to the one type it expects. Only onItemClick
 * reads kind to choose a branch; the other overrides assume the instance was built for their own
 * target type, so an instance has to be registered only for the listener that matches its
 * constructor. Item callbacks read the clicked row from the adapter by position, then open
 * dialogs, activities or URLs, or post LiveData.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.aliyun.player.IPlayer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.base.BaseActivity
import com.common.oss.OSSManager
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.listener.OnQueryDataResultListener
import app.dialog.inject.CallbackDialogFragment
import app.dialog.inject.DismissableDialogFragment
import app.dialog.inject.ReleaseDialogFragment
import jr.yaodian.tv.ui.personal.fragment.CancelTaskClickHandler
import jr.yaodian.tv.ui.personal.fragment.DeleteTaskClickHandler
import jr.yaodian.tv.ui.personal.fragment.SubmitTaskClickHandler
import jr.yaodian.tv.ui.personal.fragment.TaskAuditClickHandler
import app.file.UrlRouter
import app.upload.OSSUploadTaskInfo
import dialog.MessageTaskThroughDialog
import jr.yaodian.live.fragment.LiveFragment
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.model.home.LocalMediaFolderEntity
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.model.user.PublicWelfareSimpleEntity
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import jr.yaodian.repository.model.video.ParamsEntity
import jr.yaodian.repository.model.video.PlayEntity
import jr.yaodian.repository.network.Api
import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity
import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.shortvideo.vm.PhotoAlbumViewModel
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.adapter.ConfigLabelAdapter
import jr.yaodian.tv.ui.home.fragment.HomeNewFragment
import jr.yaodian.tv.ui.home.vm.ReleaseViewModel
import jr.yaodian.tv.ui.personal.fragment.MyParticipateFragment
import jr.yaodian.tv.ui.personal.fragment.OtherReleaseDynamicFragment
import jr.yaodian.tv.ui.personal.fragment.PublicWelfareItemFragment
import jr.yaodian.tv.weex.WxVideoPlayerView
import tv.fenrorix.share.dialog.ShareFriendsDialog

// Shared callback that forwards each event to the object it was created for. (CameraX's own
// camera-provider and repository callbacks, which the shrinker had merged in here, are left to CameraX:
// the app creates none of them.)
class MultiCallback private constructor(
    // Tells which of the constructors below created this instance.
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : ActivityResultCallback<ActivityResult>,
    OSSProgressCallback<PutObjectRequest>, OnItemClickListener, IPlayer.OnStateChangedListener,
    OnQueryDataResultListener<LocalMediaFolder>, OnItemChildClickListener, IPlayer.OnRenderingStartListener {

    /**
     * Kind codes per constructor are BaseActivity 2, OSSUploadTaskInfo 3, LiveFragment 4,
     * AliSinglePlayerView 5, PhotoAlbumViewModel 6, ReleaseViewModel 7, HomeNewFragment 8,
     * MyParticipateFragment 9, OtherReleaseDynamicFragment 10, PublicWelfareItemFragment 11,
     * WxVideoPlayerView 12 and ShareFriendsDialog 13. onItemClick branches on 4, 7, 8, 10 and 11
     * and sends every other code to its ShareFriendsDialog branch.
     */
    constructor(target: BaseActivity<*, *>) : this(2, target)

    constructor(target: OSSUploadTaskInfo) : this(3, target)

    constructor(target: LiveFragment) : this(4, target)

    constructor(target: AliSinglePlayerView) : this(5, target)

    constructor(target: PhotoAlbumViewModel) : this(6, target)

    constructor(target: HomeNewFragment) : this(8, target)

    constructor(target: ReleaseViewModel) : this(7, target)

    constructor(target: MyParticipateFragment) : this(9, target)

    constructor(target: OtherReleaseDynamicFragment) : this(10, target)

    constructor(target: PublicWelfareItemFragment) : this(11, target)

    constructor(target: WxVideoPlayerView) : this(12, target)

    constructor(target: ShareFriendsDialog) : this(13, target)

    /**
     * Hands the result to the activity's view model; when viewModel is null the result is dropped
     * with no other handling.
     */
    override fun onActivityResult(result: ActivityResult) {
        (target as BaseActivity<*, *>).viewModel?.onActivityResult(result)
    }

    override fun onComplete(data: List<LocalMediaFolder>, currentPage: Int, hasMore: Boolean) {
        val viewModel = target as PhotoAlbumViewModel
        // Converts each picker folder to a LocalMediaFolderEntity in the order received, keeping
        // bucket id, name, image count and first image path; currentPage and hasMore are not used.
        val folders = data.mapTo(ArrayList()) {
            LocalMediaFolderEntity(it.bucketId, it.name, it.imageNum, it.firstImagePath)
        }
        // postValue delivers the list to observers on the main thread, so this works even if the
        // query reports from another thread.
        viewModel.folderList.postValue(folders)
        // The first folder becomes the selected album, e.g. folders [A, B] selects A's id; an
        // empty result sets albumId to null, and loadMedia(true) still runs.
        viewModel.albumId = folders.firstOrNull()?.folderId
        viewModel.loadMedia(true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as MyParticipateFragment
        // The row at position must be a TaskEntity; the same adapter and position go to the
        // handlers so they can act on that row.
        val model = adapter.getItem(position) as TaskEntity
        // Clicks are ignored until the fragment has a view model.
        val viewModel = fragment.viewModel ?: return

        when (view.id) {
            // Status 54 opens MessageTaskThroughDialog; any other status opens the
            // ReleaseDialogFragment with a submit handler.
            R.id.tv_release -> if (model.status != 54) {
                val fragmentManager = fragment.childFragmentManager
                val dialogFragment = ReleaseDialogFragment()
                dialogFragment.callback = SubmitTaskClickHandler(viewModel, model, adapter, position)
                // show() can throw, for example after the fragment manager has saved its state, so
                // the exception is only printed and the click has no effect.
                try {
                    dialogFragment.show(fragmentManager, ReleaseDialogFragment::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val fragmentManager = fragment.childFragmentManager
                val dialogFragment = MessageTaskThroughDialog()
                val args = Bundle()
                // The dialog receives the task as a Parcelable argument under the key key_task.
                args.putParcelable("key_task", model)
                dialogFragment.arguments = args
                // This handler also gets the dialog itself, besides viewModel, model, adapter and
                // position.
                dialogFragment.clickCallback = TaskAuditClickHandler(viewModel, model, adapter, position, dialogFragment)
                try {
                    dialogFragment.show(fragmentManager, MessageTaskThroughDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tv_callback -> {//回访
                val topDialogFragment = fragment.childFragmentManager
                val dialogFragment = CallbackDialogFragment()
                // The cast gives DeleteTaskClickHandler a TaskEntity-typed adapter; unlike the
                // other handlers it gets no position.
                dialogFragment.clickCallback = DeleteTaskClickHandler(viewModel, model, adapter as BaseQuickAdapter<TaskEntity, *>, dialogFragment)
                try {
                    dialogFragment.show(topDialogFragment, CallbackDialogFragment::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tv_dismiss -> //取消
                if (model.status == 30 || model.status == 35) {
                    // Status 30 or 35 opens the cancel dialog, status 40 calls notifyTask, and any
                    // other status opens a chat with the seller, e.g. status 20 goes to the
                    // conversation.
                    val fragmentManager = fragment.childFragmentManager
                    val dialogFragment = DismissableDialogFragment()
                    dialogFragment.callback = CancelTaskClickHandler(viewModel, model, adapter, position)
                    try {
                        dialogFragment.show(fragmentManager, DismissableDialogFragment::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (model.status != 40) {
                    // A missing seller uid or nick name is sent as an empty string rather than
                    // skipping the call.
                    MessageManager.openConversation(
                        fragment.requireContext(),
                        model.sellerUid ?: "",
                        title = model.nickName ?: ""
                    )
                } else {
                    // A null dealTradeId is passed as an empty string.
                    viewModel.notifyTask(model.dealTradeId ?: "")
                }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            4 -> {
                val fragment = target as LiveFragment
                val model = adapter.getItem(position) as LiveAudienceEntity
                // Shows the audience member's card together with the current live entity, which is
                // null when the fragment's view model or its LiveData has no value.
                fragment.showUserCardDialog(fragment.viewModel?.liveEntity?.value, model.uid)
            }
            7 -> {
                val viewModel = target as ReleaseViewModel

                (adapter as ConfigLabelAdapter).data.forEachIndexed { index, labelEntity ->
                    labelEntity.isSelected = position == index
                    // Marks only the clicked label as selected, e.g. tapping position 2 of four
                    // labels clears 0, 1 and 3 and posts label 2's id to typeLiveData once.
                    when (position) {
                        index -> viewModel.typeLiveData.postValue(labelEntity.id)
                    }
                }
                // A full refresh redraws every label, because the previous selection can be on any
                // row.
                adapter.notifyDataSetChanged()

            }
            8 -> {
                val fragment = target as HomeNewFragment
                val model = adapter.getItem(position) as TaskEntity
                // Opens the task's deal URL, or an empty string when it is null.
                UrlRouter.openUrl(fragment.requireActivity(), model.dealUrl ?: "")
            }
            10 -> {
                val fragment = target as OtherReleaseDynamicFragment
                val dynamic = adapter.getItem(position) as DynamicEntity
                // Video dynamics start SingleVideoPlayActivity with video id, appId and objId; all
                // others open their detail URL through the router.
                if (dynamic.isVideoDynamic) {
                    // 跳去播放界面
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            SingleVideoPlayActivity::class.java
                        ).putExtras(
                            SingleVideoPlayActivity.buildArguments(
                                dynamic.videoId ?: "",
                                dynamic.appId,
                                dynamic.objId
                            )
                        )
                    )
                } else {
                    UrlRouter.openUrl(fragment.requireActivity(), dynamic.detailUrl ?: "")
                }
            }
            11 -> {
                val fragment = target as PublicWelfareItemFragment
                val model = adapter.getItem(position) as PublicWelfareSimpleEntity
                // Tab 0 opens the project's detail URL; any other tab opens a list player fed from
                // the like list for tab 1 or the collect list otherwise.
                if (fragment.getPosition() == 0) {
                    UrlRouter.openUrl(fragment.requireActivity(), model.detailUrl ?: "")
                } else {
                    val url =
                        if (fragment.getPosition() == 1) "v2/gongyi/proj/my/like/detaillist" else "/v2/gongyi/proj/my/collect/detaillist"
                    // The clicked position serves both as the start index and inside PlayEntity,
                    // with the fragment's uid as the only request parameter and the item's objId.
                    fragment.startActivity(
                        Intent(fragment.requireContext(), AliYunListPlayerActivity::class.java).putExtras(
                            AliYunListPlayerActivity.buildArguments(
                                "28",
                                position,
                                playEntity = PlayEntity(
                                    position, arrayListOf(
                                        ParamsEntity("", fragment.uidArg)
                                    ), Api.baseUrl + "/" + url, model.objId
                                )
                            )
                        )
                    )
                }
            }
            else -> {
                val dialog = target as ShareFriendsDialog
                val model = adapter.getItem(position) as UserInfoSimpleEntity
                // In card-sharing mode the picked friend gets a business card through the dialog's
                // view model, skipped when that is null; otherwise the pick is handed to
                // onFriendSelected with 0 as first argument.
                if (dialog.shareCard) {
                    val viewModel = dialog.viewModel ?: return
                    viewModel.sendBusinessCard(dialog.targetId, model)
                } else {
                    dialog.onFriendSelected?.invoke(0, model)
                }
            }
        }
    }

    /**
     * Progress goes through OSSManager.postToMain rather than straight to the task's callback; the
     * source request is ignored and nothing happens when callback is null.
     */
    override fun onProgress(source: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        val task = target as OSSUploadTaskInfo
        OSSManager.postToMain { task.callback?.onProgress(currentSize, totalSize) }
    }

    /**
     * When the first frame renders, the listener is told playback started, and only then is the
     * seek bar's visibility updated.
     */
    override fun onRenderingStart() {
        val playerView = target as WxVideoPlayerView
        // 视频开始播放
        playerView.listener?.onStartPlayVideo(playerView)
        playerView.setVideoSeekBarVisibility()
    }

    /**
     * Passes the player's state code unchanged to the view's listener, if one is set.
     */
    override fun onStateChanged(newState: Int) {
        val playerView = target as AliSinglePlayerView
        playerView.listener?.onStateChanged(newState)
    }
}
