/*
 * Turns callbacks from permission prompts, live-data delivery, media queries, players, recorders
 * and list adapters into screen-specific work, chosen by an id fixed at construction. Each
 * constructor stores that id and two captured objects. Each interface method switches on the id,
 * casts the two objects back to the types that constructor took, and then acts on them. Most
 * branches change selection flags on list items and then refresh an adapter. Others open dialogs
 * or activities, post values to view models, or post an event on the default EventBus. Both
 * captured fields are read-only, so an instance keeps its routing for its whole life.
 */
package app.dispatch

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.svideosdk.common.internal.videoaugment.VideoAugmentationType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.base.PermissionReasonDialog
import com.common.extension.loadImage
import com.telbevex.weex.findAppByName
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnQueryDataResultListener
import jr.yaodian.live.widget.LivePlayerView
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.user.AvatarEntity
import jr.yaodian.repository.model.user.CoverListEntity
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.model.user.ShareAndSettingEntity
import jr.yaodian.repository.model.user.ShareSettingCallbackEntity
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import jr.yaodian.repository.model.video.ActivityEntity
import jr.yaodian.repository.model.video.AudioMaterialEntity
import jr.yaodian.repository.model.video.TopicEntity
import jr.yaodian.shortvideo.activity.AliShortVideoRecordActivity
import jr.yaodian.shortvideo.activity.PreviewMediaActivity
import jr.yaodian.shortvideo.activity.ReleaseVideoActivity
import jr.yaodian.shortvideo.adapter.AdjustAdapter
import jr.yaodian.shortvideo.adapter.ItemEditOverlyAdapter
import jr.yaodian.tv.ui.video.adapter.ReleaseCoverAdapter
import jr.yaodian.shortvideo.dialog.TransitionDialog
import jr.yaodian.shortvideo.fragment.AliShortVideoFragment
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.shortvideo.vm.ReleaseVideoViewModel
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.activity.AvatarSettingActivity
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.personal.adapter.AvatarSettingAdapter
import jr.yaodian.tv.ui.personal.adapter.ChooseBackgroundAdapter
import jr.yaodian.tv.ui.personal.adapter.MyLikeDynamicAdapter
import jr.yaodian.tv.ui.personal.adapter.MyReleaseDynamicAdapter
import jr.yaodian.tv.ui.personal.adapter.OtherReleaseDynamicAdapter
import jr.yaodian.tv.ui.personal.fragment.ChooseBackgroundFragment
import jr.yaodian.tv.ui.personal.fragment.ShareSettingCallback
import jr.yaodian.tv.ui.personal.fragment.ShareSettingHandler
import jr.yaodian.tv.ui.personal.fragment.MyLikeDynamicFragment
import jr.yaodian.tv.ui.personal.fragment.MyReleaseDynamicFragment
import jr.yaodian.tv.ui.personal.fragment.OtherReleaseDynamicFragment
import jr.yaodian.tv.weex.WxVideoPlayerView
import org.greenrobot.eventbus.EventBus
import tv.fenrorix.share.dialog.ShareAndSettingDialog
import tv.fenrorix.share.dialog.ShareAndSettingOldDialog
import app.dialog2.EditAdjustDialog
import compat.ColorResUtils
import app.databinding3.ReleaseVideoBaseBinding
import app.ui2.DeviceUtils
import app.ui2.showToastRes
import app.video.edit.ShowOverly
import event.SingleLiveEvent
import app.hilt.tab.EditOverlyFragment
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope
import record.VideoRecorder
import jr.yaodian.shortvideo.queen.QueenManager
import logging.Logs

/**
 * One object serves many callback interfaces. caseId is fixed by the constructor and picks the
 * branch each method runs. bTarget and bArg hold the two captured values, and their types depend
 * on caseId. Invoke a method only on an instance built for one of its branches: each branch casts
 * bTarget and bArg with as, and a mismatch throws ClassCastException. Where a when ends in else,
 * that branch takes every id not listed above it. (CameraX's capture and surface resolvers and a
 * Room statement binder, which the shrinker had merged in here, are left to those libraries: the
 * app creates none of them.)
 */
class CallbackDispatcher : Observer<Any?>,
    ExplainReasonCallback,
    IPlayer.OnInfoListener,
    VideoRecorder.Callback,
    OnItemClickListener,
    OnQueryDataResultListener<LocalMedia>,
    OnItemChildClickListener {

    /**
     * Every constructor writes a distinct value here, and the values run from 3 to 27, so each of
     * the 25 constructors owns exactly one branch id.
     */
    @JvmField
    val caseId: Int

    /**
     * Always the first constructor argument, usually the screen, dialog or adapter the branch acts
     * on. bArg is always the second argument.
     */
    @JvmField
    val bTarget: Any?

    @JvmField
    val bArg: Any?

    constructor(fragment: Fragment, onResult: () -> Unit) {
        // Case 5 is not named in any when below. onExplainReason reaches it through its else
        // branch, which shows the reason dialog from the fragment's child fragment manager.
        caseId = 5
        bTarget = fragment
        bArg = onResult
    }

    /**
     * Case 4 is the activity form of the permission-reason prompt. It uses the activity's support
     * fragment manager rather than a child manager.
     */
    constructor(activity: FragmentActivity, onResult: () -> Unit) {
        caseId = 4
        bTarget = activity
        bArg = onResult
    }

    /**
     * Case 3 is used only by onChanged, which has no when, so onChanged treats any instance as
     * this form.
     */
    constructor(liveEvent: SingleLiveEvent<*>, observer: Observer<*>) {
        caseId = 3
        bTarget = liveEvent
        bArg = observer
    }

    /**
     * Case 13 is used only by onComplete. It pairs a media id, matched as text, with the action
     * that receives the matching file's path.
     */
    constructor(id: String, action: (String) -> Unit) {
        caseId = 13
        bTarget = id
        bArg = action
    }

    /**
     * Case 12 pairs the transition effect list whose selection flags are rewritten with the dialog
     * that owns the transition adapter.
     */
    constructor(data: List<*>, dialog: TransitionDialog) {
        caseId = 12
        bTarget = data
        bArg = dialog
    }

    /**
     * Cases 6, 16 and 25 all pair a player view with its AliPlayer. onInfo handles 6 inline and
     * hands 16 and 25 to each view's onPlayerInfo.
     */
    constructor(playerView: LivePlayerView, player: AliPlayer) {
        caseId = 6
        bTarget = playerView
        bArg = player
    }

    /**
     * Cases 7 and 14 are recorder callbacks. Their only shared behavior here is the orientation
     * update.
     */
    constructor(activity: AliShortVideoRecordActivity, recorder: VideoRecorder) {
        caseId = 7
        bTarget = activity
        bArg = recorder
    }

    /**
     * Cases 8, 9 and 10 all capture the release screen. The second argument (cover adapter, view
     * model or binding) decides whether a click picks a cover, a topic or an activity.
     */
    constructor(activity: ReleaseVideoActivity, adapter: ReleaseCoverAdapter) {
        caseId = 8
        bTarget = activity
        bArg = adapter
    }

    constructor(activity: ReleaseVideoActivity, viewModel: ReleaseVideoViewModel) {
        caseId = 9
        bTarget = activity
        bArg = viewModel
    }

    constructor(activity: ReleaseVideoActivity, binding: ReleaseVideoBaseBinding) {
        caseId = 10
        bTarget = activity
        bArg = binding
    }

    /**
     * Case 11 drives the adjust dialog. The clicked row decides which augmentation the dialog's
     * seek bar edits.
     */
    constructor(adapter: AdjustAdapter, dialog: EditAdjustDialog) {
        caseId = 11
        bTarget = adapter
        bArg = dialog
    }

    /**
     * Case 15 posts an overlay request only for entries that have a local file.
     */
    constructor(adapter: ItemEditOverlyAdapter, fragment: EditOverlyFragment) {
        caseId = 15
        bTarget = adapter
        bArg = fragment
    }

    constructor(fragment: AliShortVideoFragment, recorder: VideoRecorder) {
        caseId = 14
        bTarget = fragment
        bArg = recorder
    }

    constructor(playerView: AliSinglePlayerView, player: AliPlayer) {
        caseId = 16
        bTarget = playerView
        bArg = player
    }

    /**
     * Case 17 is handled in onItemChildClick, not onItemClick.
     */
    constructor(activity: AvatarSettingActivity, adapter: AvatarSettingAdapter) {
        caseId = 17
        bTarget = activity
        bArg = adapter
    }

    /**
     * Cases 18 to 20 open an image preview at the clicked position, using the picture list of the
     * captured dynamic item.
     */
    constructor(adapter: MyLikeDynamicAdapter, item: DynamicEntity) {
        caseId = 18
        bTarget = adapter
        bArg = item
    }

    constructor(adapter: MyReleaseDynamicAdapter, item: DynamicEntity) {
        caseId = 19
        bTarget = adapter
        bArg = item
    }

    constructor(adapter: OtherReleaseDynamicAdapter, item: DynamicEntity) {
        caseId = 20
        bTarget = adapter
        bArg = item
    }

    /**
     * Case 21 updates the background chooser's selection and enables or disables its next button.
     */
    constructor(fragment: ChooseBackgroundFragment, adapter: ChooseBackgroundAdapter) {
        caseId = 21
        bTarget = fragment
        bArg = adapter
    }

    /**
     * Cases 22 to 24 handle child clicks inside the three dynamic lists. Each branch keeps its own
     * adapter so a like can refresh the row in place.
     */
    constructor(fragment: MyLikeDynamicFragment, adapter: MyLikeDynamicAdapter) {
        caseId = 22
        bTarget = fragment
        bArg = adapter
    }

    constructor(fragment: MyReleaseDynamicFragment, adapter: MyReleaseDynamicAdapter) {
        caseId = 23
        bTarget = fragment
        bArg = adapter
    }

    constructor(fragment: OtherReleaseDynamicFragment, adapter: OtherReleaseDynamicAdapter) {
        caseId = 24
        bTarget = fragment
        bArg = adapter
    }

    constructor(playerView: WxVideoPlayerView, player: AliPlayer) {
        caseId = 25
        bTarget = playerView
        bArg = player
    }

    /**
     * Cases 26 and 27 send a private share to the clicked friend. Both routes are identical except
     * for the dialog class.
     */
    constructor(dialog: ShareAndSettingDialog, info: ShareAndSettingEntity) {
        caseId = 26
        bTarget = dialog
        bArg = info
    }

    constructor(dialog: ShareAndSettingOldDialog, info: ShareAndSettingEntity) {
        caseId = 27
        bTarget = dialog
        bArg = info
    }

    /**
     * Called when PermissionX needs the user to be told why permissions are required. The prompt
     * lists deniedList, and onResult runs only when the user confirms the dialog.
     */
    override fun onExplainReason(
        scope: ExplainScope,
        deniedList: MutableList<String>
    ) {
        when (caseId) {
            4 -> {
                val this_requestPermissionXByDialog = bTarget as FragmentActivity
                val onResult = bArg as () -> Unit
                val supportFragmentManager = this_requestPermissionXByDialog.supportFragmentManager
                val dialog = PermissionReasonDialog.newInstance(0, deniedList)
                // The confirm listener is the only path to onResult. Dismissing the dialog any
                // other way never invokes it.
                dialog.setOnConfirmListener { onResult() }
                // show commits a fragment transaction, which can throw when the host has already
                // saved its state. The exception is printed and swallowed, so no dialog appears
                // and onResult is not called for this request.
                try {
                    dialog.show(supportFragmentManager, PermissionReasonDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Reached for case 5 and for any other id not equal to 4. Any such id whose
                // bTarget is not a Fragment throws ClassCastException on this cast.
                val this_requestPermissionXByDialog = bTarget as Fragment
                val onResult = bArg as () -> Unit
                // A child fragment manager ties the dialog's lifetime to the fragment rather than
                // to its activity.
                val childFragmentManager = this_requestPermissionXByDialog.childFragmentManager
                val dialog = PermissionReasonDialog.newInstance(0, deniedList)
                dialog.setOnConfirmListener { onResult() }
                try {
                    dialog.show(childFragmentManager, PermissionReasonDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    override
    /**
     * Used with SingleLiveEvent so that one pending value reaches the wrapped observer at most
     * once.
     */
    fun onChanged(t: Any?) {
        val event = bTarget as SingleLiveEvent<*>
        val observer = bArg as Observer<Any?>
        // The flag is tested and cleared in one atomic step. Of several deliveries that race on
        // one pending value, only the first passes, and the rest skip the observer. When pending
        // is already false, t is dropped.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }

    override
    /**
     * Receives a media query result and looks for the entry whose id, as text, equals the captured
     * id. A null list throws at the !! below. The count and boolean arguments are ignored.
     */
    fun onComplete(list: MutableList<LocalMedia>?, i: Int, z: Boolean) {
        val id = bTarget as String
        val action = bArg as (String) -> Unit
        for (media in list!!) {
            // TextUtils.equals compares by content. For example, a captured id "42" matches media
            // whose numeric id is 42, because that id's toString is "42".
            if (TextUtils.equals(id, media.id.toString())) {
                action.invoke(media.path)
                // Only the first match is delivered. When no entry matches, the action is never
                // called.
                break
            }
        }
    }

    /** Cases 7 and 14: the record screens' orientation listener; the beauty engine draws for the new rotation. */
    override fun onOrientationChanged(rotation: Int) {
        QueenManager.screenRotation = rotation
    }

    override
    /**
     * Handles player info events. Case 6 only forwards progress, while cases 16 and 25 (the else
     * branch) hand every event to the view's static handler.
     */
    fun onInfo(info: InfoBean?) {
        when (caseId) {
            6 -> {
                val playerView = bTarget as LivePlayerView
                val it = bArg as AliPlayer
                // Only CurrentPosition info reports progress, with extraValue as the position and
                // the player's duration as the total. A null info throws here.
                if (info!!.code == InfoCode.CurrentPosition) {
                    val listener = playerView.listener
                    // The view's listener is optional. With no listener set, progress events are
                    // dropped.
                    listener?.onProgress(info.extraValue, it.duration)
                }
            }

            16 -> {
                val playerView = bTarget as AliSinglePlayerView
                val it = bArg as AliPlayer
                // Passing both the view and the player lets one static handler serve every
                // instance without the view holding its own reference.
                AliSinglePlayerView.onPlayerInfo(playerView, it, info!!)
            }

            else -> {
                val playerView = bTarget as WxVideoPlayerView
                val it = bArg as AliPlayer
                WxVideoPlayerView.onPlayerInfo(playerView, it, info!!)
            }

        }
    }

    override
    /**
     * Handles taps on sub-views inside list rows. view.id picks the action, and ids not listed in
     * a branch do nothing.
     */
    fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (caseId) {
            17 -> {
                val activity = bTarget as AvatarSettingActivity
                val it = bArg as AvatarSettingAdapter
                // The entity at position is read twice, once for its avatar value and once to post
                // the whole entity, so both come from the same list slot.
                activity.selectedAvatar = (
                        it.data[position] as AvatarEntity
                        ).avatar
                // postValue hands the change to the main thread later, while the path below is
                // assigned at once. Observers can therefore see the path change before the
                // selected avatar changes.
                activity.viewModel?.selectedAvatar?.postValue(it.data[position] as AvatarEntity)
                activity.viewModel?.selectedAvatarPath?.value = ""
                // The picked avatar is shown immediately with a corner radius of 55 dp converted
                // to pixels, without waiting for the view model.
                activity.binding.avatarImage.loadImage(
                    activity.selectedAvatar,
                    cornerRadius = DeviceUtils.dpToPx(activity, 55)
                )
                activity.binding.editIcon.visibility = View.VISIBLE
                activity.binding.tipText.isEnabled = true
                activity.binding.tipText.isClickable = true
                // i is incremented before the comparison, so i - 1 is the zero-based index. For
                // position 2, only the third avatar (i = 3) is marked selected and every other
                // flag is cleared.
                var i = 0
                for (avatar in it.data as List<AvatarEntity>) {
                    i++
                    avatar.isSelected = i - 1 == position
                }

                // A full refresh redraws every row, since any of them may have lost its selected
                // flag.
                it.notifyDataSetChanged()
            }

            22 -> {
                val fragment = bTarget as MyLikeDynamicFragment
                val onResult = bArg as MyLikeDynamicAdapter

                // The row comes from the adapter that reported the click. The captured adapter is
                // only used to write the updated row back.
                val item = adapter.getItem(position) as DynamicEntity
                when (view.id) {
                    R.id.tv_dynamic_share, R.id.item_moreIcon -> {
                        // The report address exists only if an app named by the report string is
                        // found. Otherwise reportUrl is null and the share entity is built without
                        // one. The query parameters carry the item's object id, app id and author
                        // uid.
                        val reportUrl = findAppByName(fragment.getString(R.string.report))?.run {
                                "${device?.url}&contentType=0&refId=${item.objId}&app_id=${item.appId}&refUid=${item.uid}"
                            }
                        val childFragmentManager = fragment.childFragmentManager
                        val info = item.createShareAndSettingEntity(reportUrl)
                        val dialog = ShareAndSettingDialog()
                        // Logs the share entity before the dialog is shown.
                        Logs.debugObject(info)
                        val bundle = Bundle()
                        bundle.putParcelable("share_setting_info", info)
                        dialog.arguments = bundle
                        // Results from this dialog go to ShareSettingCallback, which receives the
                        // item, the fragment and the dialog itself.
                        dialog.setOnResultListener(ShareSettingCallback(item, fragment, dialog))
                        try {
                            dialog.show(childFragmentManager, ShareAndSettingDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    R.id.item_like_icon -> {
                        // Toggles the like state: a stored 0 becomes 1, and any other value
                        // becomes 0. For example, liked = 1 sends 0, meaning cancel.
                        val like = if (item.liked == 0) 1 else 0
                        // The item and row are updated only inside the callback given to
                        // giveOrCancelLike. With no view model, nothing changes.
                        fragment.viewModel?.giveOrCancelLike(item.appId, item.objId, like) {
                            item.liked = like
                            // setData replaces the row at the same position, so only that row
                            // rebinds with the new like state.
                            onResult.setData(position, item)
                        }
                    }

                    // Tapping your own header does nothing. Only other users' profiles are opened.
                    R.id.item_header_imageIcon -> if (!UserInfoManager.isCurrentUser(item.uid)) {
                        fragment.startActivity(
                            Intent(fragment.requireContext(),
                                OtherInfoNewActivity::class.java)
                                .putExtras(OtherInfoNewActivity.newArguments(item.uid))
                        )
                    }

                    R.id.item_chat_icon -> {
                        // A null username gives the conversation an empty title rather than
                        // failing.
                        MessageManager.openConversation(
                            fragment.requireActivity(),
                            item.uid,
                            title = item.username
                                ?: ""
                        )
                    }

                    R.id.itemImg -> {
                        // The preview always starts at the first picture here, unlike cases 18 to
                        // 20, which start at the tapped picture. A missing picture list opens an
                        // empty preview.
                        fragment.requireContext().startActivity(
                            Intent(fragment.requireContext(),
                                PreviewMediaActivity::class.java).putExtras(
                                PreviewMediaActivity.buildArguments(
                                    "image",
                                    item.pics ?: emptyList(),
                                    0,
                                    false
                                ))
                        )
                    }
                }
            }

            23 -> {
                val fragment = bTarget as MyReleaseDynamicFragment
                val onResult = bArg as MyReleaseDynamicAdapter
                // This list reacts to item_share_icon rather than tv_dynamic_share, and it has no
                // header or chat action.
                val item = adapter.getItem(position) as DynamicEntity
                when (view.id) {
                    R.id.item_share_icon, R.id.item_moreIcon -> {
                        val childFragmentManager = fragment.childFragmentManager
                        // No report address is looked up for this list, unlike cases 22 and 24.
                        val info = item.createShareAndSettingEntity("")
                        val dialog = ShareAndSettingDialog()
                        Logs.debugObject(info)
                        val bundle = Bundle()
                        bundle.putParcelable("share_setting_info", info)
                        dialog.arguments = bundle
                        // This list routes dialog results to ShareSettingHandler rather than
                        // ShareSettingCallback.
                        dialog.setOnResultListener(ShareSettingHandler(item, fragment, dialog))
                        try {
                            dialog.show(childFragmentManager, ShareAndSettingDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    R.id.item_like_icon -> {
                        val like = if (item.liked == 0) 1 else 0
                        fragment.viewModel?.giveOrCancelLike(item.appId, item.objId, like) {
                            item.liked = like
                            onResult.setData(position, item)
                        }
                    }
                    R.id.itemImg -> {
                        fragment.requireContext().startActivity(
                            Intent(fragment.requireContext(),
                                PreviewMediaActivity::class.java).putExtras(
                                PreviewMediaActivity.buildArguments(
                                    "image",
                                    item.pics ?: emptyList(),
                                    0,
                                    false
                                ))
                        )
                    }
                }
            }

            else -> {
                // Reached for case 24 and any id not handled above. The casts throw if the
                // instance holds other types.
                val fragment = bTarget as OtherReleaseDynamicFragment
                val onResult = bArg as OtherReleaseDynamicAdapter
                val item = adapter.getItem(position) as DynamicEntity
                when (view.id) {
                    // Here the more button is tvDynamicMore rather than item_moreIcon.
                    R.id.item_share_icon, R.id.tvDynamicMore -> {
                        val reportUrl = findAppByName(fragment.getString(R.string.report))?.run {
                                "${device?.url}&contentType=0&refId=${item.objId}&app_id=${item.appId}&refUid=${item.uid}"
                            }
                        val childFragmentManager = fragment.childFragmentManager
                        val info = item.createShareAndSettingEntity(reportUrl)
                        val dialog = ShareAndSettingDialog()
                        Logs.debugObject(info)
                        val bundle = Bundle()
                        bundle.putParcelable("share_setting_info", info)
                        dialog.arguments = bundle
                        // Another user's dynamic offers only the share channels; one that is not
                        // public (status 2) cannot be shared.
                        dialog.setOnResultListener { _, result ->
                            val share = (result as ShareSettingCallbackEntity).event in
                                listOf("wechat", "circle_friends", "good_friends")
                            if (share && item.status == 2) {
                                showToastRes(R.string.str_not_public_text)
                                false
                            } else {
                                true
                            }
                        }
                        try {
                            dialog.show(childFragmentManager, ShareAndSettingDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    R.id.item_like_icon -> {
                        val like = if (item.liked == 0) 1 else 0
                        fragment.viewModel?.giveOrCancelLike(item.appId, item.objId, like) {
                            item.liked = like
                            onResult.setData(position, item)
                        }
                    }
                    R.id.itemImg -> {
                        fragment.requireContext().startActivity(
                            Intent(fragment.requireContext(),
                                PreviewMediaActivity::class.java).putExtras(
                                PreviewMediaActivity.buildArguments(
                                    "image",
                                    item.pics ?: emptyList(),
                                    0,
                                    false
                                ))
                        )
                    }
                }
            }

        }
    }

    /**
     * Handles taps on whole rows. Each branch rewrites selection flags or opens a screen for the
     * tapped position.
     */
    override
    fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (caseId) {
            8 -> {
                val activity = bTarget as ReleaseVideoActivity
                val coverAdapter = bArg as ReleaseCoverAdapter
                // Each cover row carries a frame bitmap. The tapped frame becomes the activity's
                // cover and is drawn at once.
                val item = adapter.getItem(position) as ReleaseVideoActivity.ReleaseData
                activity.coverBitmap = item.bitmap
                activity.binding.videoCoverImage.setImageBitmap(activity.coverBitmap)
                // Flags are written on the captured cover adapter's list, so exactly one frame is
                // marked selected before the refresh.
                coverAdapter.data.forEachIndexed { index, any ->
                    (any as ReleaseVideoActivity.ReleaseData).selected = index == position
                }

                coverAdapter.notifyDataSetChanged()
                (activity.viewModel as ReleaseVideoViewModel?)?.videoInfo?.value?.apply {
                    this.picturePath = ""
                }
            }

            9 -> {
                val activity = bTarget as ReleaseVideoActivity
                val releaseViewModel = bArg as ReleaseVideoViewModel
                val it =
                    adapter.data.get(position) as TopicEntity
                val start = activity.binding.titleEdit.selectionStart
                // Inserts "#name " at the cursor without replacing any selected text. For example,
                // title "Hi" with the cursor at 2 and topic "cat" becomes "Hi#cat ".
                activity.binding.titleEdit.editableText
                    .insert(start,
                        StringBuilder().append('#').append(it.name).append(' ').toString())
                // The tap is reported with the topic's id after the text has been inserted.
                releaseViewModel.reportTopicClick(it.topicId)
            }

            10 -> {
                val activity = bTarget as ReleaseVideoActivity
                val activityBinding = bArg as ReleaseVideoBaseBinding
                // Single choice: only the tapped activity is flagged and posted. Its title is
                // shown in the location text, and both the text and its layout are made visible.
                adapter.data.forEachIndexed { index, any ->
                    val selectedActivity = any as ActivityEntity
                    selectedActivity.isSelected = index == position
                    // The view model receives the chosen activity through postValue, so its
                    // observers run later on the main thread.
                    if (index == position) {
                        (activity.viewModel as ReleaseVideoViewModel?)?.selectedActivity?.postValue(
                            selectedActivity
                        )

                        activityBinding.let {
                            it.locationText.text = selectedActivity.title
                            it.locationText.visibility = View.VISIBLE
                            it.locationLayout.visibility = View.VISIBLE
                        }
                    }
                }

                adapter.notifyDataSetChanged()
            }

            11 -> {
                val adjustAdapter = bTarget as AdjustAdapter
                val dialog = bArg as EditAdjustDialog
                // Flags are set on the captured adjust adapter, but the refresh below goes to the
                // adapter that reported the click.
                adjustAdapter.data.forEachIndexed { index, any ->
                    (any as EditAdjustDialog.EditAdjustEntity).selected = index == position
                }

                adapter.notifyDataSetChanged()

                // The dialog stores the raw position so the seek bar knows which row it controls.
                dialog.positionForAdjust = position
                // Rows 0 to 4 map to brightness, contrast, saturation, sharpness and vignette. For
                // example, position 3 selects SHARPNESS. Any row from 5 up gives null, which is
                // passed on to updateSeekBar unchanged.
                val aug = when (position) {
                    0 -> VideoAugmentationType.BRIGHTNESS
                    1 -> VideoAugmentationType.CONTRAST
                    2 -> VideoAugmentationType.SATURATION
                    3 -> VideoAugmentationType.SHARPNESS
                    4 -> VideoAugmentationType.VIGNETTE
                    else -> null
                }

                dialog.augmentationType = aug
                dialog.updateSeekBar(aug, position)
            }

            12 -> {
                // The captured list is the one whose flags are rewritten, and only the tapped
                // effect stays selected.
                val effects = bTarget as List<*>
                val dialog = bArg as TransitionDialog
                effects.forEachIndexed { index, any ->
                    (any as TransitionDialog.TransitionEffectEntity).isSelected = index == position
                }

                adapter.notifyDataSetChanged()
                val transitionAdapter = dialog.transitionAdapter
                // Both stay -1 when no transition entry is selected, and notifyTransitionPicked
                // then receives (-1, -1). Every selected entry gets the clicked position, and if
                // several are selected, the last one's index is the one reported.
                var pickedIndex = -1
                var pickedPosition = -1
                for ((i, dataTransition) in transitionAdapter
                    .data.withIndex()) {
                    if (dataTransition.isSelected) {
                        dataTransition.position = position
                        // The drawable comes from the dialog for the tapped position, so a
                        // selected transition slot shows the effect just picked.
                        dataTransition.resId = dialog.getSelectorDrawable(position)
                        // Only rows that changed are rebound, rather than the whole transition
                        // list.
                        transitionAdapter.notifyItemChanged(i)
                        pickedPosition = position
                        pickedIndex = i
                    }

                }

                dialog.notifyTransitionPicked(pickedIndex, pickedPosition)
            }

            15 -> {
                val overlyAdapter = bTarget as ItemEditOverlyAdapter
                val fragment = bArg as EditOverlyFragment
                val overlay: AudioMaterialEntity =
                    overlyAdapter.data[position] as AudioMaterialEntity
                // An entry without a local file is ignored, and no event is posted.
                if (overlay.localPath != null) {
                    (overlyAdapter.data[position] as AudioMaterialEntity).localPath!!
                    // The event carries the position, the full overlay list, and the fragment's
                    // thumb line bar and overlay container. Either view being null throws at its
                    // !!.
                    EventBus.getDefault().post(
                        ShowOverly(
                            position,
                            overlyAdapter.data as MutableList<AudioMaterialEntity?>,
                            fragment.thumbLineBar!!, fragment.overlayContainer!!
                        )
                    )
                }
            }

            18 -> {
                val dynamicAdapter = bTarget as MyLikeDynamicAdapter
                val it = bArg as DynamicEntity
                // Starts from the adapter's context, so no fragment or activity reference is
                // needed. The preview opens at the tapped image, and the last argument is false.
                dynamicAdapter.context.startActivity(
                    Intent(
                        dynamicAdapter.context,
                        PreviewMediaActivity::class.java
                    ).putExtras(
                        PreviewMediaActivity.buildArguments(
                            "image",
                            it.pics ?: emptyList(), position, false
                        )
                    )
                )
            }

            19 -> {
                val dynamicAdapter = bTarget as MyReleaseDynamicAdapter
                val it = bArg as DynamicEntity
                dynamicAdapter.context.startActivity(
                    Intent(
                        dynamicAdapter.context,
                        PreviewMediaActivity::class.java
                    ).putExtras(
                        PreviewMediaActivity.buildArguments(
                            "image",
                            it.pics ?: emptyList(), position, false
                        )
                    )
                )
            }

            20 -> {
                val dynamicAdapter = bTarget as OtherReleaseDynamicAdapter
                val it = bArg as DynamicEntity
                dynamicAdapter.context.startActivity(
                    Intent(
                        dynamicAdapter.context,
                        PreviewMediaActivity::class.java
                    ).putExtras(
                        PreviewMediaActivity.buildArguments(
                            "image",
                            it.pics ?: emptyList(), position, false
                        )
                    )
                )
            }

            21 -> {
                val fragment = bTarget as ChooseBackgroundFragment
                val backgroundAdapter = bArg as ChooseBackgroundAdapter
                // The item at position may be null, and a null selection still enables the next
                // button.
                val coverListEntity = backgroundAdapter.getItem(position) as CoverListEntity?
                fragment.selectedCover = coverListEntity
                fragment.stubBinding?.rightText?.also { btnNext ->
                    btnNext.isEnabled =
                        !(coverListEntity != null && coverListEntity.id == fragment.coverId)
                    // The color follows the enabled state just set: 353A4B when enabled and 202023
                    // when disabled.
                    btnNext.setTextColor(
                        ColorResUtils.getColor(
                            fragment.requireContext(),
                            if (btnNext.isEnabled) R.color.color_353A4B else R.color.color_202023
                        )
                    )
                }

                // Exactly one background is flagged as chosen, and the whole list is then
                // refreshed.
                backgroundAdapter.data.forEachIndexed { index, any ->
                    (any as CoverListEntity).isChooseBackground = index == position
                }

                backgroundAdapter.notifyDataSetChanged()
            }

            26 -> {
                val dialog = bTarget as ShareAndSettingDialog
                val info = bArg as ShareAndSettingEntity
                val item = adapter.getItem(position) as UserInfoSimpleEntity
                // The share proceeds only when the dialog's callback for "good_friends" returns
                // true. A false or null result stops here.
                if (dialog.invokeCallback(
                        "good_friends",
                        false
                    ) == true
                ) {
                    // A missing goodFriends switch counts as shareable. Only an explicit false
                    // canShare blocks sending.
                    if (info.switch.goodFriends?.canShare
                            ?: true
                    ) {
                        // With no view model on the dialog, nothing is sent even though both
                        // checks passed.
                        dialog.viewModel?.sendPrivateShare(item)
                    }
                }
            }

            else -> {
                // Reached for case 27 and any other id not handled above. This is the same flow as
                // case 26, on the old dialog class.
                val dialog = bTarget as ShareAndSettingOldDialog
                val info = bArg as ShareAndSettingEntity
                val item = adapter.getItem(position) as UserInfoSimpleEntity
                if (dialog.invokeCallback(
                        "good_friends",
                        false
                    ) == true
                ) {
                    // As in case 26, a missing switch or a null canShare allows the share.
                    if (info.switch.goodFriends?.canShare
                            ?: true
                    ) {
                        dialog.viewModel?.sendPrivateShare(item)
                    }
                }
            }

        }
    }
}
