/*
 * Routes callbacks from list adapters, the Aliyun player, a banner and a media query to one of
 * several screens and views, so a single listener type can be registered in many places. Each
 * secondary constructor wraps one target and stamps a fixed kind code. OnBannerClick,
 * onItemChildClick and onItemClick switch on that code, while the other callbacks cast the target
 * to one fixed type without checking kind. A dispatcher must therefore be registered only for
 * callbacks that match its target, or the cast throws ClassCastException. No state is kept beyond
 * the immutable kind and target pair.
 */
package app.dispatch

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnQueryDataResultListener
import com.taobao.weex.bridge.JSCallback
import com.youth.banner.listener.OnBannerListener
import app.dialogs.ViewFragment
import app.dialog.inject.CallbackDialogFragment
import app.injection.EditVideoDismissListener
import logging.Logs
import app.file.UrlRouter
import app.ui2.showToast
import app.ui2.showToastRes
import jr.yaodian.live.R as LiveR
import jr.yaodian.live.activity.LiveBlackActivity
import jr.yaodian.live.dialog.LiveBlackListDialog
import jr.yaodian.live.dialog.UserCardDialog
import jr.yaodian.live.dialog.WatcherListDialog
import jr.yaodian.live.widget.LivePlayerView
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.home.LocalMediaEntity
import jr.yaodian.repository.model.home.NearLocationEntity
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.live.LiveEntity
import jr.yaodian.repository.model.user.MyMenuDictValue
import jr.yaodian.repository.model.video.CommentEntity
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R as ShortVideoR
import jr.yaodian.shortvideo.activity.NearLocationActivity
import jr.yaodian.shortvideo.fragment.PhotoAlbumFragment
import jr.yaodian.shortvideo.fragment.TabMusicFragment
import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.activity.ReleaseIdleActivity
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.personal.activity.PersonalActivity
import jr.yaodian.tv.ui.personal.fragment.MyParticipateFragment
import jr.yaodian.tv.ui.personal.fragment.MyReleaseFragment
import jr.yaodian.tv.ui.personal.fragment.PersonalFragment
import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment
import jr.yaodian.tv.ui.personal.fragment.CloseTaskConfirmAction
import jr.yaodian.tv.ui.personal.fragment.DeleteTaskConfirmAction
import jr.yaodian.tv.weex.WxVideoPlayerView

// One shared listener class; kind selects which target the callbacks are routed to. (CameraX's image
// reader and recording resolvers, and PictureSelector's own tap and page callbacks, which the shrinker
// had merged in here, are left to those libraries.)
class ListenerDispatcher private constructor(@JvmField val kind: Int, @JvmField val target: Any) :
    OnQueryDataResultListener<LocalMedia>, OnItemChildClickListener,
    OnItemClickListener, IPlayer.OnStateChangedListener,
    OnItemChildLongClickListener, IPlayer.OnErrorListener, OnBannerListener<Any?>, IPlayer.OnPreparedListener {

    /**
     * Kind codes run from 7 to 22, one per constructor. The when branches below test these exact
     * numbers, so renumbering a constructor means updating each branch that tests it.
     */
    constructor(target: LiveBlackActivity) : this(7, target)
    constructor(target: LiveBlackListDialog) : this(8, target)
    constructor(target: WatcherListDialog) : this(9, target)
    constructor(target: LivePlayerView) : this(10, target)
    constructor(target: NearLocationActivity) : this(11, target)
    constructor(target: PhotoAlbumFragment) : this(12, target)
    constructor(target: TabMusicFragment) : this(13, target)
    constructor(target: VideoCommentsDialog) : this(14, target)
    constructor(target: AliSinglePlayerView) : this(15, target)
    constructor(target: ReleaseIdleActivity) : this(16, target)
    constructor(target: MyParticipateFragment) : this(17, target)
    constructor(target: MyReleaseFragment) : this(18, target)
    constructor(target: PersonalFragment) : this(19, target)
    constructor(target: PersonalNewFragment) : this(20, target)
    constructor(target: JSCallback) : this(21, target)
    constructor(target: WxVideoPlayerView) : this(22, target)

    /**
     * Kind 19 opens the menu entry's url from PersonalFragment, and every other kind is cast to
     * PersonalNewFragment. data must be a MyMenuDictValue or the cast throws.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        when (kind) {
            19 -> (target as PersonalFragment).apply {
                val value = data as MyMenuDictValue
                UrlRouter.openUrl(requireActivity(), value.url)
            }
            else -> (target as PersonalNewFragment).apply {
                val value = data as MyMenuDictValue
                UrlRouter.openUrl(requireActivity(), value.url)
            }
        }
    }

    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // Only long presses on the const_item view open the ViewFragment editor, with the comment
        // and the current video passed as parcelables. A comment whose isDelete is 1 returns
        // false, so that press is not consumed. Presses on any other view id still return true.
        return (target as VideoCommentsDialog).run {
            if (view.id == ShortVideoR.id.const_item) {
                val commentEntity = adapter.data[position] as CommentEntity
                if (commentEntity.isDelete == 1) return@run false
                val fragmentManager = childFragmentManager
                val videoEntity = viewModel?.videoData?.value
                ViewFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("comment_info", commentEntity)
                        putParcelable("video_info", videoEntity)
                    }
                    dismissListener = EditVideoDismissListener(this@run)
                    // show can throw once the host's state has been saved. The exception is
                    // printed so the long press does not crash the screen.
                    try {
                        show(fragmentManager, ViewFragment::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            true
        }
    }

    /**
     * Forwards to the WxVideoPlayerView's listener. A null listener drops the event.
     */
    override fun onPrepared() {
        with(target as WxVideoPlayerView) {
            listener?.onPrepared()
        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        (target as AliSinglePlayerView).apply {
            when (errorInfo.code) {
                // The player's network errors (the same four as AliSinglePlayerView's own handler)
                // show the network toast and end playback through onCompletion. They still reach
                // onError next, so both callbacks fire for these codes.
                ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT,
                ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT,
                ErrorCode.ERROR_LOADING_TIMEOUT,
                ErrorCode.ERROR_NETWORK_UNKNOWN -> {
                    showToastRes(ShortVideoR.string.txt_video_play_check_network)
                    listener?.onCompletion()
                }
                else -> {}
            }
            // Logged with the ErrorCode enum name and the player's message, for example
            // ERROR_LOADING_TIMEOUT followed by its text.
            listener?.onError()
            Logs.error("setOnErrorListener: ${errorInfo.code.name} ${errorInfo.msg}")
        }
    }

    /**
     * The raw player state int is passed unchanged to LivePlayerView's listener. A null listener
     * drops it.
     */
    override fun onStateChanged(state: Int) {
        with(target as LivePlayerView) {
            listener?.onStateChanged(state)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Kinds 7 and 8 both unblock a viewer through setBlack on their own view model, and 16
        // opens a profile. Every other kind is treated as MyReleaseFragment.
        when (kind) {
            7 -> (target as LiveBlackActivity).apply {
                // Only taps on tv_remove_black act here. Other child views in the row are ignored.
                if (view.id == LiveR.id.tv_remove_black) {
                    val audienceEntity = adapter.getItem(position) as LiveAudienceEntity
                    vm?.setBlack(audienceEntity)
                }
            }
            8 -> (target as LiveBlackListDialog).apply {
                if (view.id == LiveR.id.tv_remove_black) {
                    val audienceEntity = adapter.getItem(position) as LiveAudienceEntity
                    viewModel?.setBlack(audienceEntity)
                }
            }
            16 -> (target as ReleaseIdleActivity).apply {
                // The item is cast to TaskEntity before the view id is checked, so every child
                // click on this list needs TaskEntity items.
                val taskEntity = adapter.getItem(position) as TaskEntity
                when (view.id) {
                    R.id.tv_to_personal_home_page, R.id.iv_avatar_user -> {
                        val sellerUid = taskEntity.sellerUid
                        // The seller's own profile goes to PersonalActivity. Anyone else opens
                        // OtherInfoNewActivity with other_uid, and a null sellerUid becomes an
                        // empty string.
                        if (UserInfoManager.isCurrentUser(sellerUid)) {
                            startActivity(Intent(this, PersonalActivity::class.java))
                        } else {
                            startActivity(
                                Intent(this, OtherInfoNewActivity::class.java)
                                    .putExtras(Bundle().apply { putString("other_uid", sellerUid ?: "") })
                            )
                        }
                    }
                }
            }
            else -> (target as MyReleaseFragment).apply {
                // Inside with, this is the TaskEntity and this@apply is the fragment. Both are
                // handed to the confirm actions below.
                with(adapter.getItem(position) as TaskEntity) {
                    when (view.id) {
                        // A null auditUrl is opened as an empty string.
                        R.id.tv_to_my_task_audit ->
                            UrlRouter.openUrl(requireActivity(), auditUrl ?: "")
                        R.id.tv_sold_out -> {
                            val tv = view as TextView
                            val collapseAccount = getString(R.string.txt_collapse_account)
                            // The button's current label picks the dialog. If it reads the
                            // collapse-account text, confirming deletes the task and removes its
                            // row; otherwise confirming closes it, redrawing the row at position.
                            @Suppress("UNCHECKED_CAST")
                            val tasks = adapter as BaseQuickAdapter<TaskEntity, *>
                            if (TextUtils.equals(tv.text, collapseAccount)) {
                                val fragmentManager = childFragmentManager
                                val confirmDialog = CallbackDialogFragment()
                                // The delete action also receives the dialog it belongs to, while
                                // the close action below gets the row position instead.
                                confirmDialog.setCallback(
                                    DeleteTaskConfirmAction(
                                        this@apply,
                                        this,
                                        tasks,
                                        confirmDialog
                                    )
                                )
                                try {
                                    confirmDialog.show(fragmentManager, CallbackDialogFragment::class.java.simpleName)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                // Same show pattern as the delete branch: a failed show is printed
                                // rather than thrown.
                                val fragmentManager = childFragmentManager
                                val callbackDialog = CallbackDialogFragment()
                                callbackDialog.setCallback(
                                    CloseTaskConfirmAction(
                                        this@apply,
                                        this,
                                        tasks,
                                        position
                                    )
                                )
                                try {
                                    callbackDialog.show(fragmentManager, CallbackDialogFragment::class.java.simpleName)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Kinds 9, 11, 12 and 13 have their own branches. Any other kind is handled as
        // MyParticipateFragment and opens the task's dealUrl.
        when (kind) {
            9 -> (target as WatcherListDialog).apply {
                (adapter.getItem(position) as LiveAudienceEntity).run {
                    // The card is shown through parentFragmentManager rather than this dialog's
                    // child manager, because this dialog dismisses itself right after showing it.
                    val fragmentManager = parentFragmentManager
                    // rootID holds the LiveEntity from the view model, or null when none is
                    // loaded.
                    val rootID = (viewModel?.entityData?.value as LiveEntity?)
                    UserCardDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("live_info", rootID)
                            putString("live_uid", uid)
                        }
                        try {
                            show(fragmentManager, UserCardDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    dismissAllowingStateLoss()
                }
            }
            11 -> (target as NearLocationActivity).apply {
                // -1 is Activity.RESULT_OK. The caller reads the chosen NearLocationEntity from
                // the selected_location extra.
                setResult(-1, Intent().putExtra("selected_location", adapter.getItem(position) as NearLocationEntity))
                finish()
            }
            12 -> (target as PhotoAlbumFragment).apply {
                with(adapter.getItem(position) as LocalMediaEntity) {
                    // isCheckedPass is the state the tap would set, so a null or false isChecked
                    // means select. Example: with maxCount 9 and nine items already selected,
                    // tapping a tenth shows the limit toast and changes nothing, while tapping a
                    // selected item still deselects it.
                    val isCheckedPass = isChecked != true
                    when {
                        isCheckedPass && selectedList.size == maxCount -> {
                            getString(ShortVideoR.string.txt_release_max_album).format(maxCount).showToast()
                        }
                        else -> {
                            if (isCheckedPass) {
                                // The contains check keeps an item from being listed twice if its
                                // isChecked flag and selectedList disagree.
                                if (!selectedList.contains(this)) {
                                    selectedList.add(this)
                                }
                            } else {
                                selectedList.remove(this)
                            }
                            // The complete button is enabled only while at least one item is
                            // selected.
                            binding.completeText.isEnabled = selectedList.isNotEmpty()
                            isChecked = isCheckedPass
                            // Only this row is redrawn to show its new check state.
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
            13 -> (target as TabMusicFragment).let { fragment ->
                (adapter.data[position] as MusicEntity).apply {
                    // uiStatus 1 enters edit mode, and 0 either downloads or selects. Any other
                    // value, such as the 2 set during a download, ignores the tap.
                    when (uiStatus) {
                        1 -> fragment.enterEditMode()
                        0 -> {
                            // An empty or null localPath means the track is not on the device yet.
                            if (TextUtils.isEmpty(localPath)) {
                                fragment.viewModel?.downloadMusic(this)
                                // Setting 2 before the refresh shows the download state, and it
                                // makes later taps on this row do nothing until uiStatus is
                                // changed elsewhere.
                                uiStatus = 2
                                adapter.notifyDataSetChanged()
                            } else {
                                // The fragment receives the result of copy() rather than the list
                                // entry itself.
                                val result = copy()
                                fragment.selectMusic(result)
                            }
                        }
                    }
                }
            }
            else -> (target as MyParticipateFragment).apply {
                // A null dealUrl is opened as an empty string.
                val taskEntity = adapter.getItem(position) as TaskEntity
                UrlRouter.openUrl(requireActivity(), taskEntity.dealUrl ?: "")
            }
        }
    }

    /**
     * nextPage and isAppendData are ignored. Each query result is converted and sent to the script
     * in one callback.
     */
    override fun onComplete(
        result: List<LocalMedia>,
        nextPage: Int,
        isAppendData: Boolean
    ) {
        when (kind) {
            else -> (target as JSCallback).invoke(arrayListOf<LocalMediaEntity>().apply {
                result.forEach {
                    // Eleven LocalMedia fields are passed by position, so their order must match
                    // LocalMediaEntity's constructor parameters.
                    add(
                        LocalMediaEntity(
                            it.id,
                            it.path,
                            it.realPath,
                            it.fileName,
                            it.duration,
                            it.position,
                            it.mimeType,
                            it.width,
                            it.height,
                            it.size,
                            it.dateAddedTime
                        )
                    )
                }
            })
        }
    }
}
