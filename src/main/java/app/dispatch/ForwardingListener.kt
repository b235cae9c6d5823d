/*
 * Routes callbacks from the activity result API, OSS upload progress, media-folder queries,
 * adapter clicks, the player and the IM user-info hook to the object the listener was built
 * around. Each secondary constructor pairs its argument with a fixed kind code. Callbacks with a
 * single receiver cast target directly, while onItemChildClick and onItemClick branch on kind and
 * send any unmatched code to a default receiver. A listener must be registered only for callbacks
 * that match its constructor, or the cast inside that callback throws ClassCastException. The only
 * state is kind and target, so one instance handles repeated events the same way.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.exifinterface.media.ExifInterface

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.UploadPartRequest
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.svideo.media.MediaInfo
import com.aliyun.svideo.media.MutiMediaView
import com.aliyun.svideo.media.util.ToastUtils
import com.aliyun.svideosdk.transcode.NativeParser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.base.BaseFragment
import com.common.oss.OSSManager
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.listener.OnQueryDataResultListener
import com.taobao.weex.bridge.JSCallback

import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.model.UserInfo

import java.io.FileNotFoundException
import java.io.IOException

import app.databinding3.FilterBaseBinding
import app.image.matrix.openOtherSpace
import event.EventPoster
import jr.yaodian.live.dialog.LiveAdminListDialog
import jr.yaodian.live.dialog.LiveBannedListDialog
import jr.yaodian.live.vm.LiveAdminViewModel
import jr.yaodian.live.vm.LiveBannedViewModel
import jr.yaodian.live.widget.LivePlayerView
import jr.yaodian.repository.model.home.LocalMediaFolderEntity
import jr.yaodian.repository.model.home.NearLocationEntity
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.model.video.CommentEntity
import jr.yaodian.shortvideo.activity.NearLocationActivity
import jr.yaodian.shortvideo.adapter.MusicEffectAdapter
import app.dialog2.FilterEntity
import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog
import jr.yaodian.shortvideo.editor.EditorMediaActivity
import jr.yaodian.shortvideo.fragment.TabEffectFragment
import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity
import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.tv.ui.home.activity.ReleaseIdleActivity
import jr.yaodian.tv.ui.personal.fragment.MyLikeDynamicFragment
import jr.yaodian.tv.ui.personal.fragment.MyReleaseFragment
import jr.yaodian.tv.weex.WxVideoPlayerView
import app.live.dialog.AddMaskingWordDialog
import app.live.dialog.ManageDialog
import logging.Logs
import app.ui2.showToast
import app.file.UrlRouter
import app.upload.UploadCallback

/**
 * One listener object for many callers: each constructor stores its [target],
 * and [kind] picks the branch where several targets share the same callback. (CameraX's own future
 * callbacks and PictureSelector's page callbacks, which the shrinker had merged in here, are left to
 * those libraries: the app creates none.)
 */
class ForwardingListener private constructor(
    val kind: Int,
    val target: Any
) : ActivityResultCallback<ActivityResult>,
    OSSProgressCallback<UploadPartRequest>, OnQueryDataResultListener<Any?>,
    OnItemChildClickListener, IPlayer.OnErrorListener, UserDataProvider.UserInfoProvider,
    OnItemClickListener, IPlayer.OnCompletionListener, IPlayer.OnStateChangedListener, MutiMediaView.OnMediaClickListener {

    /**
     * Kind 2 is read by no branch; the fragment is used only by onActivityResult, which casts
     * target without checking kind.
     */
    constructor(fragment: BaseFragment<*, *>) : this(2, fragment)

    /**
     * Kind 20 reaches onComplete, which casts target to JSCallback for every kind.
     */
    constructor(callback: JSCallback) : this(20, callback)

    constructor(uploadFile: UploadCallback) : this(3, uploadFile)

    constructor(dialog: ManageDialog) : this(8, dialog)

    constructor(dialog: LiveAdminListDialog) : this(6, dialog)

    constructor(dialog: LiveBannedListDialog) : this(7, dialog)

    /**
     * Kind 9 is used by onError only, which restarts the live player on timeouts.
     */
    constructor(view: LivePlayerView) : this(9, view)

    constructor(activity: NearLocationActivity) : this(11, activity)

    constructor(adapter: MusicEffectAdapter) : this(14, adapter)

    constructor(dialog: RecordFilterDialog) : this(12, dialog)

    constructor(activity: EditorMediaActivity) : this(13, activity)

    /**
     * Kind 15 has no branch of its own in onItemChildClick; it relies on the else arm there.
     */
    constructor(dialog: VideoCommentsDialog) : this(15, dialog)

    constructor(view: AliSinglePlayerView) : this(16, view)

    constructor(activity: ReleaseIdleActivity) : this(17, activity)

    constructor(fragment: MyLikeDynamicFragment) : this(18, fragment)

    /**
     * Kind 19 relies on the else arm of onItemClick, which treats the target as MyReleaseFragment.
     */
    constructor(fragment: MyReleaseFragment) : this(19, fragment)

    constructor(view: WxVideoPlayerView) : this(21, view)

    /**
     * Kind 10 serves getUserInfo, which calls this function with the user id.
     */
    constructor(provider: (String) -> Any?) : this(10, provider)

    /**
     * The result goes to the fragment's view model; with no view model the result is dropped.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        val v = target as BaseFragment<*, *>
        v.viewModel?.onActivityResult(activityResult)
    }

    /**
     * The provider is called with the id for its side effects, its return value is not used, and
     * null is returned.
     */
    override fun getUserInfo(userId: String): UserInfo? {
        val provider = target as (String) -> Any?
        provider(userId)
        return null
    }

    override fun onError(errorInfo: ErrorInfo) {
        val liveVideoView = target as LivePlayerView
        // Only the four listed timeout codes prepare the player again; every other code is only
        // logged.
        when (errorInfo.code) {
            ErrorCode.ERROR_LOADING_TIMEOUT,
            ErrorCode.ERROR_LIVE_DOWNLOAD_TS_TIMEOUT,
            ErrorCode.ERROR_LIVE_DOWNLOAD_KEY_TIMEOUT,
            ErrorCode.ERROR_LIVE_DOWNLOAD_M3U8_TIMEOUT -> {
                liveVideoView.aliPlayer.prepare()
            }
            else -> {}
        }
        // The log line is written for every error, including the ones that were retried.
        Logs.error("setOnErrorListener: ${errorInfo.code.name} ${errorInfo.msg}")
    }

    /**
     * Forwards to the view's listener; nothing happens when no listener is set.
     */
    override fun onCompletion() {
        (target as AliSinglePlayerView).listener?.onCompletion()
    }

    /**
     * The new state is passed through unchanged; nothing happens when the view has no listener.
     */
    override fun onStateChanged(newState: Int) {
        val playerView = target as WxVideoPlayerView
        playerView.listener?.onStateChanged(newState)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // Admin list: the remove button passes the tapped audience member to setAdmin on the
            // dialog's view model.
            6 -> {
                val adminListDialog = target as LiveAdminListDialog
                when (view.id) {
                    jr.yaodian.live.R.id.tv_remove_admin -> {
                        val item = adapter.getItem(position) as LiveAudienceEntity
                        (adminListDialog.viewModel as LiveAdminViewModel?)?.setAdmin(item)
                    }
                }
            }
            // Banned list: the remove button passes the tapped audience member to setBan; a null
            // view model skips the call.
            7 -> {
                val bannedListDialog = target as LiveBannedListDialog
                when (view.id) {
                    jr.yaodian.live.R.id.tv_remove_banned -> {
                        val item = adapter.getItem(position) as LiveAudienceEntity
                        (bannedListDialog.viewModel as LiveBannedViewModel?)?.setBan(item)
                    }
                }
            }
            // Manage dialog: delete only shows a toast, while masking words opens a new dialog and
            // closes this one.
            8 -> {
                val messageActionDialog = target as ManageDialog
                when (view.id) {
                    jr.yaodian.live.R.id.iv_delete -> {
                        "delete".showToast()
                    }
                    jr.yaodian.live.R.id.iv_set_masking_words -> {
                        // With no activity or fragment manager the masking dialog is not shown,
                        // but the manage dialog is still dismissed below.
                        messageActionDialog.activity?.supportFragmentManager?.let {
                            val maskingWordsDialog = AddMaskingWordDialog()
                            // A failure while showing the dialog is printed and swallowed, so the
                            // dismiss still runs.
                            try {
                                maskingWordsDialog.show(it, maskingWordsDialog::class.java.simpleName)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        messageActionDialog.dismissAllowingStateLoss()
                    }
                }
            }
            else -> {
                // Any kind not matched above lands here and is treated as the comments dialog,
                // with the comment read from adapter.data at the tapped position.
                val dialog = target as VideoCommentsDialog
                val entity = adapter.data[position] as CommentEntity
                when (view.id) {
                    // Reply can be started from the reply text or from the whole item; both paths
                    // go through runUnlessCancelled with the tapped comment.
                    jr.yaodian.shortvideo.R.id.tv_reply,
                    jr.yaodian.shortvideo.R.id.const_item -> {
                        dialog.runUnlessCancelled(entity) {
                            dialog.showInputDialog(entity)
                        }
                    }
                    jr.yaodian.shortvideo.R.id.tv_like -> {
                        dialog.runUnlessCancelled(entity) { dialog.viewModel?.praise(entity) }
                    }
                    // Avatar, name and author label all open the commenter's space by uid.
                    jr.yaodian.shortvideo.R.id.iv_avatar,
                    jr.yaodian.shortvideo.R.id.tv_name,
                    jr.yaodian.shortvideo.R.id.tv_author -> {
                        dialog.runUnlessCancelled(entity) {
                            openOtherSpace(dialog.requireActivity(), entity.uid)
                        }
                    }
                    jr.yaodian.shortvideo.R.id.ll_more -> {
                        // A null reply list counts as zero loaded replies.
                        val replyList = entity.commentReplyList
                        val size = replyList?.size ?: 0
                        // When every reply is already loaded, the tap only toggles showMoreState
                        // and redraws that row. For example, replyCount 3 with 3 loaded toggles
                        // the row.
                        if (entity.replyCount <= size) {
                            entity.showMoreState = !entity.showMoreState
                            adapter.notifyItemChanged(position)
                        } else {
                            // Otherwise more replies are requested, passing true while at most 3
                            // are loaded. For example, replyCount 10 with 3 loaded passes true,
                            // and with 8 loaded passes false. Nothing is requested when the view
                            // model or the video data is null.
                            dialog.viewModel?.let { vm ->
                                vm.videoData.value?.let { video -> vm.getReplyList(size <= 3, video, entity) }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            11 -> {
                // The picked location is returned as RESULT_OK under the extra
                // "selected_location", and the activity then closes.
                val activity = target as NearLocationActivity
                val item = adapter.getItem(position) as NearLocationEntity
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("selected_location", item))
                activity.finish()
            }
            12 -> {
                val recordFilterDialog = target as RecordFilterDialog
                val entity = adapter.getItem(position) as FilterEntity
                // Tapping the filter that is already selected does nothing. Otherwise
                // filterPath is set before the listener is told, so the listener sees the new
                // value.
                if (!entity.isSelected) {
                    // After the path is set and the listener is told, the selection is redrawn and
                    // the close button is enabled.
                    recordFilterDialog.filterPath = entity.path
                    recordFilterDialog.listener?.onFilterPicked(entity.path)
                    recordFilterDialog.updateFilterSelection(entity.path)
                    (recordFilterDialog.childBinding as FilterBaseBinding).closeButton.isEnabled = true
                }
            }
            14 -> {
                val musicEffectAdapter = target as MusicEffectAdapter
                // Marks only the tapped entry as selected and clears the rest; indexFlag is
                // compared before it is incremented. For example, with position 2, entries 0 and 1
                // become unselected, and entry 2 becomes selected and has its position set to 2.
                var indexFlag = 0
                for (effectFragModel in musicEffectAdapter.data) {
                    effectFragModel as TabEffectFragment.EditMusicEffectEntity
                    effectFragModel.isSelected = indexFlag == position
                    if (indexFlag++ == position) effectFragModel.position = position
                }
                // The selected entry is posted under event code 10019 before the list is redrawn
                // in full.
                EventPoster.post(10019, musicEffectAdapter.data[position])
                adapter.notifyDataSetChanged()
            }
            17 -> {
                val activity = target as ReleaseIdleActivity
                val item = adapter.getItem(position) as TaskEntity
                // A null dealUrl is passed as an empty string.
                UrlRouter.openUrl(activity, item.dealUrl ?: "")
            }
            18 -> {
                val fragment = target as MyLikeDynamicFragment
                val item = adapter.getItem(position) as DynamicEntity
                // Video dynamics open the single-video player with the video id, app id and object
                // id. Any other dynamic opens its detail URL, with null passed as an empty string.
                if (item.isVideoDynamic) {
                    fragment.startActivity(
                        Intent(fragment.requireContext(), SingleVideoPlayActivity::class.java)
                            .putExtras(SingleVideoPlayActivity.ArgsFactory
                                .buildArguments(
                                    item.videoId ?: "", item.appId, item.objId
                                )
                            )
                    )
                } else {
                    UrlRouter.openUrl(fragment.requireActivity(), item.detailUrl ?: "")
                }
            }
            else -> {
                // The default arm covers kind 19 and any other unmatched kind, opening the task's
                // dealUrl.
                val fragment = target as MyReleaseFragment
                val item = adapter.getItem(position) as TaskEntity
                UrlRouter.openUrl(fragment.requireActivity(), item.dealUrl ?: "")
            }
        }
    }

    /**
     * Builds a new MediaInfo from the tapped one, adjusting mimeType, duration and possibly the
     * file path, and then adds it to both the selection view and the media list.
     */
    override fun onClick(info: MediaInfo) {
        val mediaActivity = target as EditorMediaActivity
        val mediaInfo = MediaInfo()
        mediaInfo.addTime = info.addTime
        mediaInfo.mimeType = info.mimeType
        if (info.mimeType.startsWith("image")) {
            // Only all-lowercase or all-uppercase gif suffixes take this path; other images fall
            // to the EXIF branch.
            if (info.filePath.endsWith("gif") || info.filePath.endsWith("GIF")) {
                // A GIF with more than one frame is handled as a video
                val nativeParser = NativeParser()
                nativeParser.init(info.filePath)
                try {
                    val type = nativeParser.getValue(4).toInt()
                    if (type > 1) {
                        mediaInfo.mimeType = "video"
                        // The parser value is divided by 1000 with integer division, so 2500 gives
                        // 2.
                        mediaInfo.duration = nativeParser.getValue(3).toInt() / 1000
                    } else {
                        mediaInfo.duration = mediaActivity.imageDuration
                    }
                } catch (e: Exception) {
                    // If the parser throws, a toast is shown, the parser is freed and the media is
                    // not added.
                    ToastUtils.show(mediaActivity, jr.yaodian.shortvideo.R.string.alivc_editor_error_tip_play_video_error)
                    nativeParser.release()
                    nativeParser.dispose()
                    return
                }

                // The parser is released and disposed on the success path as well as on the error
                // path.
                nativeParser.release()
                nativeParser.dispose()
            } else {
                // Very large images with an EXIF rotation are rotated and saved again
                try {
                    // The descriptor is closed by use once decoding ends; a missing file is caught
                    // below and the image is added unrotated.
                    mediaActivity.contentResolver.openFileDescriptor(
                        Uri.parse(info.fileUri), "r"
                    )?.use { fd ->
                        var degree = 0
                        try {
                            // Only the three plain rotations map to degrees; mirrored and unknown
                            // orientations leave degree at 0. An EXIF read error also leaves
                            // degree at 0.
                            val orientation = ExifInterface(info.filePath)
                                .getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL
                                )
                            degree = when (orientation) {
                                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                                else -> 0
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        BitmapFactory.decodeFileDescriptor(fd.fileDescriptor).let {
                            // Rotation happens only when the bitmap decoded, either side exceeds
                            // 3840 and degree is non-zero. For example, 4000x3000 with ROTATE_90
                            // is rotated, while 3000x2000 is left as it is.
                            if (it != null && (it.height > 3840 || it.width > 3840) && degree != 0) {
                                val matrix = Matrix()
                                matrix.postRotate(degree.toFloat())
                                val targetBitmap = try {
                                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                                } catch (e: OutOfMemoryError) {
                                    e.printStackTrace()
                                    null
                                }
                                // If rotation ran out of memory, the unrotated bitmap is saved
                                // instead, and it is recycled only when a rotated copy replaced
                                // it.
                                val finalBitmap = targetBitmap ?: it
                                if (it != finalBitmap)
                                    it.recycle()
                                // info.filePath is changed here so that the copy below points at
                                // the saved file.
                                info.filePath = mediaActivity.saveBitmap(mediaActivity, finalBitmap)
                            }
                        }
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // Still images, including single-frame GIFs, take the activity's imageDuration,
                // even when reading the file failed.
                mediaInfo.duration = mediaActivity.imageDuration
            }
        } else {
            mediaInfo.duration = info.duration
        }
        // The remaining fields are copied after any path change, so filePath reflects a saved
        // rotated image.
        mediaInfo.filePath = info.filePath
        mediaInfo.fileUri = info.fileUri
        mediaInfo.id = info.id
        mediaInfo.isSquare = info.isSquare
        mediaInfo.thumbnailPath = info.thumbnailPath
        mediaInfo.thumbnailUri = info.thumbnailUri
        mediaInfo.title = info.title
        mediaInfo.type = info.type
        // The media is shown as selected and Next is enabled before it is appended to the holder's
        // list.
        mediaActivity.mediaView.addSelectMedia(mediaInfo)
        mediaActivity.mediaView.setNextEnable(true)
        mediaActivity.mediaHolder.mediaList.add(mediaInfo)
    }

    /**
     * The part request is ignored; only the byte counts are forwarded.
     */
    override fun onProgress(request: UploadPartRequest?, currentSize: Long, totalSize: Long) {
        val uploadFile = target as UploadCallback
        // The progress update goes through OSSManager.postToMain rather than running inside the upload
        // callback.
        OSSManager.postToMain { uploadFile.onProgress(currentSize, totalSize) }
    }

    /**
     * The when has only an else arm, so every kind converts the folders and hands the list to the
     * JS callback.
     */
    override fun onComplete(data: MutableList<Any?>?, page: Int, hasMore: Boolean) {
        when (kind) {
            else -> {
                (target as JSCallback).invoke(data!!.map {
                    // Each item must be a LocalMediaFolder; its bucket id, name, image count and
                    // first image path are copied into the entity.
                    it as LocalMediaFolder
                    LocalMediaFolderEntity(
                        it.bucketId, it.name, it.imageNum, it.firstImagePath
                    )
                })
            }
        }
    }
}
