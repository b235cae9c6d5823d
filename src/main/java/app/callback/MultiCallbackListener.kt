/*
 * Routes callbacks from several libraries (activity results, permission prompts, media page
 * queries, player events, list clicks, recorder snapshots and HTTP event listeners) to one stored
 * target object. Each constructor pairs one target type with one fixed kind number. Each callback
 * either switches on kind or assumes a single target type, then casts target back to that type
 * before acting on it. Nothing changes after construction, so an instance must only be registered
 * for callbacks that match its target; a mismatch fails with a ClassCastException at the cast.
 * Most branches update selection flags in adapter data and redraw the adapter, or start a screen
 * from the target's context.
 */
package app.callback

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.svideosdk.common.callback.recorder.OnPictureCallback
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.base.BaseBottomDialogFragment
import com.common.base.PermissionReasonDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnQueryDataResultListener
import app.databinding.DrawerPagerBaseBinding
import jr.yaodian.live.activity.LivePlayActivity
import jr.yaodian.live.activity.PullLiveActivity
import jr.yaodian.live.adapter.LiveListAdapter
import jr.yaodian.live.adapter.LiveReportAdapter
import jr.yaodian.live.dialog.LiveReportDialog
import jr.yaodian.live.fragment.LiveListFragment
import jr.yaodian.live.widget.LivePlayerView
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.home.LocalMediaEntity
import jr.yaodian.repository.model.home.ServiceCenterEntity
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.repository.model.live.LiveEntity
import jr.yaodian.repository.model.video.CommentReplyEntity
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.activity.ReleaseAllDetailActivity
import jr.yaodian.tv.ui.video.adapter.TransitionAdapter
import jr.yaodian.shortvideo.dialog.TransitionDialog
import jr.yaodian.shortvideo.fragment.AliShortVideoFragment
import jr.yaodian.shortvideo.fragment.TabMusicFragment
import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.shortvideo.vm.PhotoAlbumViewModel
import jr.yaodian.tv.ui.home.adapter.ConfigLabelAdapter
import jr.yaodian.tv.ui.home.fragment.HomeNewFragment
import jr.yaodian.tv.ui.home.fragment.ServiceCenterFragment
import jr.yaodian.tv.ui.home.vm.ReleaseViewModel
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.personal.activity.PersonalActivity
import jr.yaodian.tv.ui.personal.fragment.OtherReleaseFragment
import jr.yaodian.tv.weex.WxVideoPlayerView
import app.ui2.showToast
import app.image.matrix.openOtherSpace
import okhttp3.Call
import okhttp3.EventListener
import app.file.UrlRouter
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

/**
 * Shared listener that forwards each callback to the [target] selected by [kind]. (CameraX's surface
 * resolver, Room's transaction transformer and PictureSelector's own callbacks, which the shrinker had merged in here, are left to
 * those libraries: the app creates neither.)
 */
class MultiCallbackListener :
    ActivityResultCallback<ActivityResult>,
    ForwardToSettingsCallback,
    OnQueryDataResultListener<LocalMedia>,
    IPlayer.OnErrorListener,
    OnItemClickListener,
    IPlayer.OnPreparedListener,
    OnItemChildClickListener,
    OnPictureCallback,
    IPlayer.OnCompletionListener,
    EventListener.Factory {
    /**
     * Object every callback acts on. It is set once by a constructor and cast back to a concrete
     * type inside each callback.
     */
    val target: Any
    /**
     * Selector fixed by the constructor; the values in use are 2, 3 and 4 and every number from 7
     * through 22.
     */
    val kind: Int

    /**
     * Shows a PermissionReasonDialog built from the permissions passed in. For kind 3 it is hosted
     * by the activity's fragment manager; every other kind casts target to Fragment and uses its
     * child fragment manager.
     */
    override fun onForwardToSettings(scope: ForwardScope, grantedPermissions: MutableList<String>) {
        when (kind) {
            3 -> { //activity
                val targetOne = target as FragmentActivity
                val mFragmentManager = targetOne.supportFragmentManager
                val dialog = PermissionReasonDialog.newInstance(1, grantedPermissions)
                // Cancelling only dismisses the dialog; nothing is called on scope here.
                dialog.setCancelListener { dialog.dismiss() }
                // The try keeps a failing show, such as one attempted after the host has saved its
                // state, from propagating; the exception is only printed.
                try {
                    val tag: String = PermissionReasonDialog::class.java.simpleName
                    dialog.show(mFragmentManager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> { //fragment
                val targetOne = target as Fragment
                val mFragmentManager = targetOne.childFragmentManager
                val dialog = PermissionReasonDialog.newInstance(1, grantedPermissions)
                dialog.setCancelListener { dialog.dismiss() }
                try {
                    val tag: String = PermissionReasonDialog::class.java.simpleName
                    dialog.show(mFragmentManager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Ignores kind and always treats target as the BaseBottomDialogFragment of kind 2. When its
     * viewModel is null, the result is dropped.
     */
    override fun onActivityResult(result: ActivityResult) {
        val targetOne = target as BaseBottomDialogFragment<*, *>
        targetOne.viewModel?.onActivityResult(result)
    }

    /**
     * Receives one page of a media query. Every kind reaches the else branch, so target must be
     * the PhotoAlbumViewModel of kind 16.
     */
    override fun onComplete(data: List<LocalMedia>, currentPage: Int, isHasMore: Boolean) {
        when (kind) {

            else -> {
                val targetOne = target as PhotoAlbumViewModel
                // Loading is cleared before the page is checked, so it is reset for empty pages
                // too.
                targetOne.loading = false
                if (data.isNotEmpty()) {
                    // a full page of 60 items means more may follow
                    targetOne.hasMore = data.size == 60
                    targetOne.pageNumber++

                    val list = arrayListOf<LocalMediaEntity>()
                    // Each LocalMedia is copied field by field into a LocalMediaEntity, keeping
                    // the order of the query result.
                    for (datum in data) {
                        val localMediaEntity = LocalMediaEntity(
                            datum.id,
                            datum.path,
                            datum.realPath,
                            datum.fileName,
                            datum.duration,
                            datum.position,
                            datum.mimeType,
                            datum.width,
                            datum.height,
                            datum.size,
                            datum.dateAddedTime
                        )
                        list.add(localMediaEntity)
                    }

                    // postValue allows this to run off the main thread. Only this page's entries
                    // are posted; nothing here merges them with earlier pages.
                    targetOne.mediaList.postValue(list)
                } else {
                    // An empty page stops paging and leaves pageNumber and mediaList untouched.
                    targetOne.hasMore = false
                }
            }
        }
    }

    /**
     * The end of playback is reported to the WxVideoPlayerView's listener as closed; nothing
     * happens when no listener is set.
     */
    override fun onCompletion() {
        val targetOne = target as WxVideoPlayerView
        targetOne.listener?.onClosed()
    }

    /**
     * Treats target as the LivePlayActivity of kind 7. It shows the error code and message, then
     * reloads the player; without a player, only the toast appears.
     */
    override fun onError(errorInfo: ErrorInfo) {
        val targetOne = target as LivePlayActivity
        "${errorInfo.code}  ${errorInfo.msg}".showToast()
        targetOne.mAliyunVodPlayer?.reload()
    }

    /**
     * Kind 11 handles the transition dialog and kind 14 the comments dialog; every other kind
     * casts target to HomeNewFragment.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            11 -> {
                val targetOne = target as TransitionDialog
                if (R.id.iv_transition == view.id) {
                    // Both positions stay -1 when no row index equals the clicked position, and
                    // they are passed on as -1.
                    var transPos = -1
                    var trsEffPos = -1
                    val transitionAdapter = (adapter as TransitionAdapter)
                    // A single pass selects exactly the row at position. Example: clicking row 2,
                    // whose effect position is 5, selects effect row 5 and yields transPos 2 and
                    // trsEffPos 5.
                    for ((index, tePos) in transitionAdapter.data.withIndex()) {
                        tePos.isSelected = index == position
                        if (tePos.isSelected) {
                            // select the effect that belongs to the picked transition
                            for ((effIndex, effPos) in targetOne.transitionEffectAdapter.data.withIndex()) {
                                effPos.isSelected = effIndex == tePos.position
                            }
                            targetOne.transitionEffectAdapter.notifyDataSetChanged()
                            trsEffPos = tePos.position
                            transPos = index
                        }
                    }
                    transitionAdapter.notifyDataSetChanged()
                    // The dialog is told of the pick only after both adapters have been redrawn.
                    targetOne.notifyTransitionPicked(transPos, trsEffPos)
                }
            }

            14 -> {
                val targetOne = target as VideoCommentsDialog
                // Every action below runs through runUnlessCancelled with the clicked entry. For a
                // reply name, the entry's parent is used instead.
                val bean: CommentReplyEntity = adapter.data[position] as CommentReplyEntity
                when (view.id) {
                    R.id.tv_reply, R.id.container -> {
                        targetOne.runUnlessCancelled(bean) {
                            targetOne.showInputDialog(bean)
                        }
                    }

                    R.id.tv_like -> {
                        targetOne.runUnlessCancelled(bean) {
                            // Only the entry's local fields change here, and the whole list is
                            // redrawn.
                            bean.isPraise = if (bean.isLike) 0 else 1
                            bean.praiseCount = if (bean.isLike) (bean.praiseCount) + 1 else (bean.praiseCount) - 1
                            adapter.notifyDataSetChanged()
                        }
                    }

                    R.id.iv_avatar, R.id.tv_name, R.id.tv_author -> {
                        targetOne.runUnlessCancelled(bean) {
                            // requireActivity throws if the dialog is no longer attached to an
                            // activity.
                            openOtherSpace(targetOne.requireActivity(), bean.uid)
                        }
                    }

                    R.id.tv_reply_name -> {
                        // The reply name refers to the parent comment's author; nothing happens
                        // when there is no parent.
                        val parent: CommentReplyEntity? = bean.parent
                        if (parent != null) {
                            targetOne.runUnlessCancelled(parent) {
                                openOtherSpace(targetOne.requireActivity(), parent.uid)
                            }
                        }
                    }
                }
            }

            else -> {
                val targetOne = target as HomeNewFragment
                // The row is cast to TaskEntity, so this branch needs an adapter holding
                // TaskEntity rows.
                val entity = adapter.getItem(position) as TaskEntity
                val id = view.id
                // Only clicks on views with these two fixed ids react; all other child views are
                // ignored.
                if (id == 2131362338 || id == 2131363368) {
                    val userId = entity.sellerUid
                    // The current user's own seller id opens PersonalActivity; any other id opens
                    // OtherInfoNewActivity, with a null id passed as an empty string.
                    if (UserInfoManager.isCurrentUser(userId)) {
                        targetOne.startActivity(Intent(targetOne.requireContext(), PersonalActivity::class.java))
                    } else {
                        targetOne.startActivity(
                            Intent(targetOne.requireContext(), OtherInfoNewActivity::class.java).putExtras(
                                OtherInfoNewActivity.newArguments(userId ?: "")
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Dispatches row clicks by kind; any kind not listed casts target to OtherReleaseFragment.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            8 -> {
                val targetOne = target as LiveReportDialog
                val reportAdapter = adapter as LiveReportAdapter
                // Single selection: only the clicked entry is flagged, and only that entry is
                // posted.
                for ((i, entity) in reportAdapter.data.withIndex()) {
                    entity.isSelected = i == position
                    if (i == position) {
                        // When the dialog has no viewModel, nothing is posted, but the selection
                        // flags still change.
                        targetOne.viewModel?.coverInfo?.postValue(entity)
                    }
                }

                reportAdapter.notifyDataSetChanged()
            }

            9 -> {
                val targetOne = target as LiveListFragment
                val listAdapter = adapter as LiveListAdapter
                val output = listAdapter.getItem(position) as LiveEntity
                // TextUtils.equals also treats two null ids as equal, which counts as the current
                // live.
                if (TextUtils.equals(targetOne.liveId, output.id)) {
                    // already playing this live: just close the drawer
                    val activity = targetOne.requireActivity()
                    // Only a PullLiveActivity host has its drawer closed; any other host makes
                    // this click do nothing.
                    val wrap = if (activity is PullLiveActivity) activity else null
                    if (wrap != null) {
                        val bindingExtends = wrap.binding as DrawerPagerBaseBinding
                        bindingExtends.drawerLayout.closeDrawer(GravityCompat.END)
                    }
                } else {
                    // A different live starts a new PullLiveActivity with the clicked position and
                    // the adapter's whole list.
                    targetOne.startActivity(
                        Intent(
                            targetOne.requireActivity(),
                            PullLiveActivity::class.java
                        ).putExtras(PullLiveActivity.createArgs(position, listAdapter.data))
                    )
                }
            }

            13 -> {
                // Local helper that requests the download, marks the row with uiStatus 2 and
                // redraws the list.
                fun downloadMusic(targetOne: TabMusicFragment, music: MusicEntity) {
                    targetOne.viewModel?.downloadMusic(music)
                    music.uiStatus = 2
                    adapter.notifyDataSetChanged()
                }

                val targetOne = target as TabMusicFragment
                val music = adapter.data[position] as MusicEntity
                // Status 0 selects or downloads and status 1 enters edit mode. Any other status,
                // such as the 2 set once a download starts, ignores the tap, so repeated taps do
                // not download again.
                when (music.uiStatus) {
                    0 -> {
                        // Selecting needs a non-empty localPath and an audioId other than 127;
                        // otherwise the track is downloaded.
                        if (!TextUtils.isEmpty(music.localPath) && music.audioId != 127) {
                            // The fragment receives a copy, not the adapter's own row object.
                            val musicCopy = music.copy()
                            targetOne.selectMusic(musicCopy)
                        } else {
                            downloadMusic(targetOne, music)
                        }
                    }

                    1 -> {
                        targetOne.enterEditMode()
                    }
                }
            }

            17 -> {
                val targetOne = target as ReleaseViewModel
                val labelAdapter = adapter as ConfigLabelAdapter
                // Single selection: the clicked label is flagged, its id is posted to
                // categoryLiveData, and the other labels are cleared.
                for ((i, entity) in labelAdapter.data.withIndex()) {
                    entity.isSelected = i == position
                    if (position == i) {
                        targetOne.categoryLiveData.postValue(entity.id)
                    }
                }
                labelAdapter.notifyDataSetChanged()
            }

            19 -> {
                val targetOne = target as ServiceCenterFragment
                val serviceCenterEntity = adapter.getItem(position) as ServiceCenterEntity
                // Opens the row's url with the host activity as context.
                UrlRouter.openUrl(targetOne.requireActivity(), serviceCenterEntity.url)
            }

            else -> {
                val targetOne = target as OtherReleaseFragment
                val mTaskEntity = adapter.getItem(position) as TaskEntity
                // A null dealUrl is passed as an empty string.
                UrlRouter.openUrl(targetOne.requireActivity(), mTaskEntity.dealUrl ?: "")
            }
        }
    }

    /**
     * Treats target as the AliShortVideoFragment of kind 12. It saves the bitmap to the album as
     * JPEG and, only when saving returns a file, opens ReleaseAllDetailActivity with that one path
     * and the code 2002.
     */
    override fun onPicture(bitmap: Bitmap, data: ByteArray) {
        val targetOne = target as AliShortVideoFragment
        val outFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, true)
        if (outFile != null) {
            val pathArr = arrayListOf(outFile.path)
            ReleaseAllDetailActivity.start(targetOne.requireActivity(), 2002, pathArr)
        }
    }

    /**
     * Kind 10 forwards to a LivePlayerView; every other kind forwards to an AliSinglePlayerView.
     * Either way, nothing happens without a listener.
     */
    override fun onPrepared() {
        when (kind) {
            10 -> {
                val targetOne = target as LivePlayerView
                targetOne.listener?.onPrepared()
            }

            else -> {
                val targetOne = target as AliSinglePlayerView
                targetOne.listener?.onPrepared()
            }
        }
    }

    /**
     * Returns the same stored EventListener for every call, so one object receives the events of
     * all calls.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Kotlin picks the constructor by the argument's static type. A HomeNewFragment typed as
     * HomeNewFragment gets kind 18, but the same object typed as Fragment gets kind 4.
     */
    constructor(truePointer: Fragment) {
        this.target = truePointer
        this.kind = 4
    }

    /**
     * Kind 3 is the only kind for which onForwardToSettings hosts the dialog on an activity.
     */
    constructor(truePointer: FragmentActivity) {
        this.target = truePointer
        this.kind = 3
    }

    /**
     * Kind 2 matches onActivityResult, which casts target to this type whatever the kind.
     */
    constructor(truePointer: BaseBottomDialogFragment<*, *>) {
        this.target = truePointer
        this.kind = 2
    }

    /**
     * Kind 16 matches onComplete, which casts target to PhotoAlbumViewModel whatever the kind.
     */
    constructor(truePointer: PhotoAlbumViewModel) {
        this.target = truePointer
        this.kind = 16
    }

    /**
     * Kind 7 matches onError, which casts target to LivePlayActivity whatever the kind.
     */
    constructor(truePointer: LivePlayActivity) {
        this.target = truePointer
        this.kind = 7
    }

    constructor(truePointer: LiveReportDialog) {
        this.target = truePointer
        this.kind = 8
    }

    constructor(truePointer: LiveListFragment) {
        this.target = truePointer
        this.kind = 9
    }

    /**
     * Kind 10 selects the LivePlayerView branch of onPrepared.
     */
    constructor(truePointer: LivePlayerView) {
        this.target = truePointer
        this.kind = 10
    }

    constructor(truePointer: TransitionDialog) {
        this.target = truePointer
        this.kind = 11
    }

    constructor(truePointer: AliShortVideoFragment) {
        this.target = truePointer
        this.kind = 12
    }

    constructor(truePointer: TabMusicFragment) {
        this.target = truePointer
        this.kind = 13
    }

    constructor(truePointer: VideoCommentsDialog) {
        this.target = truePointer
        this.kind = 14
    }

    /**
     * Kind 15 reaches the AliSinglePlayerView branch of onPrepared only through its else case.
     */
    constructor(truePointer: AliSinglePlayerView) {
        this.target = truePointer
        this.kind = 15
    }

    constructor(truePointer: ReleaseViewModel) {
        this.target = truePointer
        this.kind = 17
    }

    constructor(truePointer: HomeNewFragment) {
        this.target = truePointer
        this.kind = 18
    }

    constructor(truePointer: ServiceCenterFragment) {
        this.target = truePointer
        this.kind = 19
    }

    constructor(truePointer: OtherReleaseFragment) {
        this.target = truePointer
        this.kind = 20
    }

    /**
     * Kind 21 matches onCompletion, which casts target to WxVideoPlayerView whatever the kind.
     */
    constructor(truePointer: WxVideoPlayerView) {
        this.target = truePointer
        this.kind = 21
    }

    /**
     * Kind 22 matches create, which returns this listener for every HTTP call.
     */
    constructor(truePointer: EventListener) {
        this.target = truePointer
        this.kind = 22
    }
}
