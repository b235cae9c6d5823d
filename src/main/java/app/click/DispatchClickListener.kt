/*
 * Dispatches View clicks to a fixed set of activities, dialogs, fragments and one header view. A
 * secondary constructor per target type fixes an integer kind that matches the target, and onClick
 * branches on that kind to run that target's action. Most actions dismiss or finish the target,
 * sometimes after invoking its callback or posting an event through EventPoster. Others hand data
 * to a newly shown dialog, reset editing or beauty parameters held in shared objects, or start
 * another activity.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import cn.jiguang.api.utils.JCollectionAuth

import com.blankj.utilcode.util.ScreenUtils
import com.common.base.PermissionReasonDialog

import app.live.dialog.ConfirmFollowDialog
import app.live.dialog.PauseTipDialog
import app.live.dialog.PreLiveSettingDialog
import app.live.dialog.PersonalAgreementDialog
import app.live.dialog.ClarityDialog

import dialog.DeleteConversationDialog
import dialog.MessageTaskThroughDialog

import app.ui.helper.LoginGuard

import jr.yaodian.live.activity.LiveBlackActivity
import jr.yaodian.live.activity.LiveEndActivity
import jr.yaodian.live.activity.LiveListActivity
import jr.yaodian.live.activity.LiveSettingActivity
import jr.yaodian.message.R
import jr.yaodian.message.ui.widget.ConversationListHeaderView
import jr.yaodian.repository.model.live.LiveEntity
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.tv.ui.video.activity.AliVideoCropActivity
import jr.yaodian.shortvideo.activity.ChooseMusicActivity
import jr.yaodian.shortvideo.activity.PreviewMediaActivity
import jr.yaodian.shortvideo.activity.ReleaseVideoActivity
import jr.yaodian.shortvideo.activity.ShootVideoActivity
import jr.yaodian.shortvideo.adapter.AdjustAdapter
import jr.yaodian.tv.ui.video.dialog.EditMusicDialog
import jr.yaodian.shortvideo.dialog.EditOverlyDialog
import jr.yaodian.shortvideo.dialog.RecordAdjustDialog
import jr.yaodian.shortvideo.dialog.RecordFaceDialog
import jr.yaodian.shortvideo.fragment.AddMoreOverlyFragment
import jr.yaodian.shortvideo.queen.FaceShapeRecord
import jr.yaodian.shortvideo.queen.QueenManager
import jr.yaodian.shortvideo.queen.QueenParams
import jr.yaodian.shortvideo.vm.ChooseMusicViewModel

import beauty.QueenParamsHolder

import app.databinding3.ShootVideoBinding

import app.dialog2.ReleaseOneDialog
import app.dialog2.ReleaseVideoNoRuralDialog
import app.dialog2.WorkPermissionDialog
import app.dialog2.EditAdjustDialog
import app.dialog2.MusicCutDialog
import app.dialog2.HaveRecorderDialog
import app.dialog2.RecordUndoDialog

import event.EventPoster
import app.video.edit.VideoEqResetAllMsg

/**
 * Click listener shared by many screens; [kind] selects the action performed on [target].
 * (PictureSelector's own preview, camera-bar and folder clicks, kinds 1–4, which the shrinker had
 * merged in here, are left to PictureSelector.)
 */
class DispatchClickListener private constructor(@JvmField val kind: Int, @JvmField val target: Any) :
    View.OnClickListener {
    /**
     * Each branch casts target to the type its kind implies and returns. The primary constructor
     * is private, so only the typed constructors below pair a kind with a target, and these
     * pairings keep every cast valid. Kind 29, set by the AddMoreOverlyFragment constructor,
     * matches no listed branch and falls through to else.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog: PermissionReasonDialog = target as PermissionReasonDialog
                // The click callback, which receives the clicked view's id, runs only when
                // needCancelListener is true. The dialog is dismissed in both cases.
                val it: Boolean = dialog.needCancelListener
                if (it) {
                    dialog.clickCallback?.invoke(view.id, Unit)
                }
                dialog.dismissAllowingStateLoss()
                return
            }
            5 -> {
                val activity: LiveEndActivity = target as LiveEndActivity
                // If requireLogin returns true, the click stops here and this activity stays open.
                // Otherwise the live list is started and this activity finishes, so back
                // navigation skips it.
                if (LoginGuard.requireLogin(activity, null)) {
                    return
                } else {
                    val it: Intent = Intent(activity, LiveListActivity::class.java)
                    activity.startActivity(it)
                    activity.finish()
                }
                return
            }
            6 -> {
                val activity: LiveSettingActivity = target as LiveSettingActivity
                val intent: Intent = Intent(activity, LiveBlackActivity::class.java)
                // The LiveEntity under "live_info" is copied from this activity's launch intent
                // into the new one. If the extras or the entry are missing, a null value is still
                // put under the same key.
                val extras: Bundle? = activity.intent.extras
                val entity: LiveEntity? = extras?.getParcelable("live_info")
                val bundle: Bundle = Bundle()
                bundle.putParcelable("live_info", entity)
                activity.startActivity(intent.putExtras(bundle))
                return
            }
            7 -> {
                val dialog: PersonalAgreementDialog = target as PersonalAgreementDialog
                val context: Context = dialog.requireContext()
                // Collection authorization is switched off before the host activity finishes, so
                // declining the agreement leaves it off.
                JCollectionAuth.setAuth(context, false)
                dialog.requireActivity().finish()
                return
            }
            8 -> {
                val dialog: ConfirmFollowDialog = target as ConfirmFollowDialog
                // The clicked view's id lets one callback tell the dialog's buttons apart. The
                // callback runs before the dismissal.
                dialog.clickCallback?.invoke(view.id, Unit)
                dialog.dismissAllowingStateLoss()
                return
            }
            9 -> {
                val dialog: PauseTipDialog = target as PauseTipDialog
                dialog.dismissAllowingStateLoss()
                return
            }
            10 -> {
                val host: PreLiveSettingDialog = target as PreLiveSettingDialog

                // ClarityDialog is attached through the host's child fragment manager, so it is
                // nested in PreLiveSettingDialog. If show throws, the trace is printed, no dialog
                // appears and the host stays open.
                val childFragmentManager: FragmentManager = host.childFragmentManager
                val dialog: DialogFragment = ClarityDialog()
                try {
                    dialog.show(childFragmentManager, ClarityDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            11 -> {
                val dialog: DeleteConversationDialog = target as DeleteConversationDialog
                dialog.dismissAllowingStateLoss()
                return
            }
            12 -> {
                val dialog: MessageTaskThroughDialog = target as MessageTaskThroughDialog
                dialog.dismissAllowingStateLoss()
                return
            }
            13 -> {
                val headerView: ConversationListHeaderView = target as ConversationListHeaderView
                // The fixed id string and the announcement title resource are passed straight to
                // the header view, which decides what to show.
                headerView.showSystemMessage("2700200", R.string.txt_system_announcement)
                return
            }
            14 -> {
                val activity: AliVideoCropActivity = target as AliVideoCropActivity
                activity.confirmCrop()
                return
            }
            15 -> {
                val activity: ChooseMusicActivity = target as ChooseMusicActivity
                activity.finish()
                return
            }
            16 -> {
                val activity: PreviewMediaActivity = target as PreviewMediaActivity
                activity.finish()
                return
            }
            17 -> {
                val activity: ReleaseVideoActivity = target as ReleaseVideoActivity
                activity.finish()
                return
            }
            18 -> {
                val activity: ShootVideoActivity = target as ShootVideoActivity

                // Only the height changes, to the full screen height in pixels; the width is left
                // as it was. Assigning the same params object back to textureView is what triggers
                // a new layout pass, because changing the field alone does not.
                val layoutParams: ViewGroup.LayoutParams =
                    (activity.binding as ShootVideoBinding).textureView.layoutParams
                layoutParams.height = ScreenUtils.getScreenHeight()
                (activity.binding as ShootVideoBinding).textureView.layoutParams = layoutParams

                return
            }
            19 -> {
                val dialog: EditAdjustDialog = target as EditAdjustDialog
                // Restores the adjust defaults used by this dialog: brightness 0.5, contrast 0.25,
                // saturation 0.5, sharpness 0 and vignette 0.
                dialog.brightnessValue = 0.5F
                dialog.contrastValue = 0.25F
                dialog.saturationValue = 0.5F
                dialog.sharpnessValue = 0F
                dialog.vignetteValue = 0F
                // Posted after the fields are reset, so any receiver of event 10016 that reads the
                // dialog already sees the defaults.
                EventPoster.post(10016, VideoEqResetAllMsg())
                // A position of -1 together with progress 0 means no adjust item is selected. The
                // adapter rows are cleared to match, and updateSeekBar(null, -1) refreshes the bar
                // for that empty state.
                dialog.positionForAdjust = -1
                dialog.currentProgress = 0F
                val adapter: AdjustAdapter? = dialog.adapter
                // When there is no adapter, the selection flags are not touched, but the history
                // and seek bar are still reset.
                if (adapter != null) {
                    for (m in adapter.data) {
                        m.selected = false
                    }
                    adapter.notifyDataSetChanged()
                }
                dialog.historyMap.clear()
                dialog.updateSeekBar(null, -1)
                return
            }
            20 -> {
                val host: MusicCutDialog = target as MusicCutDialog
                try {
                    // The dark-theme path hands the music entity and the clip duration to
                    // EditMusicDialog, then dismisses this one. The other path writes the cut
                    // range into the entity and finishes the chooser through the shared view model. Either
                    // path's exceptions are printed and swallowed by the outer catch.
                    if (host.isDarkTheme()) {
                        // EditMusicDialog goes on the parent fragment manager, not this dialog's
                        // child manager. That way it is not removed when this dialog is dismissed
                        // a few lines later.
                        val parentFragmentManager: FragmentManager = host.parentFragmentManager
                        val musicEntity: MusicEntity? = host.musicEntity
                        // For example, a cutDuration of 15000 is stored as the Long 15000 under
                        // "music_clip_duration", next to the possibly null entity.
                        val clipDuration: Long = host.cutDuration.toLong()
                        val dialog: DialogFragment = EditMusicDialog()
                        val bundle: Bundle = Bundle()
                        bundle.putParcelable("music_entity", musicEntity)
                        bundle.putLong("music_clip_duration", clipDuration)
                        dialog.arguments = bundle
                        try {
                            dialog.show(parentFragmentManager, EditMusicDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        host.dismissAllowingStateLoss()
                    } else {
                        // musicEntity is read again before each write. If it is null, none of the
                        // fields are set, yet event 10004 is still posted with a null payload and
                        // model.finish still runs.
                        val entityForStart: MusicEntity? = host.musicEntity
                        if (entityForStart != null) {
                            entityForStart.cutStartTime = host.musicCutStart.toLong()
                        }
                        val entityForDuration: MusicEntity? = host.musicEntity
                        if (entityForDuration != null) {
                            entityForDuration.cutDuration = host.maxCutDuration.toLong()
                        }
                        // Scoping to requireActivity returns the ChooseMusicViewModel instance
                        // shared by the activity and its fragments. That shared instance is what
                        // lets model.finish close the music chooser and not just this dialog.
                        val model: ChooseMusicViewModel = ViewModelProvider(
                            host.requireActivity(),
                            host.defaultViewModelProviderFactory
                        ).get(
                            ChooseMusicViewModel::class.java)
                        val entityForPage: MusicEntity? = host.musicEntity
                        if (entityForPage != null) {
                            // A null editPage value in the view model counts as false.
                            entityForPage.editPage = model.editPage.value ?: false
                        }
                        // The entity is posted before the chooser finishes, so receivers of event
                        // 10004 already see the updated cut start, duration and editPage.
                        EventPoster.post(10004, host.musicEntity)
                        model.finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            21 -> {
                val dialog: EditOverlyDialog = target as EditOverlyDialog
                // overlyListener must be set, because a null there throws before the thumbnail
                // fetcher is released or the dialog dismissed. The failure callback runs first,
                // then the fetcher, which may be null, is released.
                dialog.overlyListener!!.onFailure()
                dialog.thumbnailFetcher?.release()
                dialog.dismissAllowingStateLoss()
                return
            }
            22 -> {
                val host: RecordAdjustDialog = target as RecordAdjustDialog
                val parentFragmentManager: FragmentManager = host.parentFragmentManager
                // The face type is carried into RecordFaceDialog through the "face_type" argument.
                // As with the music path, the new dialog is shown on the parent manager before
                // this one is dismissed, so it stays on screen.
                val faceType: Int = host.faceType
                val dialog: DialogFragment = RecordFaceDialog()
                val bundle: Bundle = Bundle()
                bundle.putInt("face_type", faceType)
                dialog.arguments = bundle
                try {
                    dialog.show(parentFragmentManager, RecordFaceDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                host.dismissAllowingStateLoss()
                return
            }
            23 -> {
                val dialog: RecordFaceDialog = target as RecordFaceDialog

                // The clicked view is disabled at once and is not re-enabled here, so a second tap
                // cannot repeat the reset. Face types other than 1 and 2 only disable it.
                view.isEnabled = false
                when (dialog.faceType) {
                    1 -> {
                        // Type 1 clears the senior and shape presets in QueenManager, resets its
                        // beauty parameters and the two selection lists, and stores -1. It then
                        // reapplies the current base beauty item through the dialog's own click
                        // handler.
                        QueenManager.seniorBeauty = -1
                        QueenManager.shapeBeauty = -1
                        QueenManager.resetBeautyParams()
                        dialog.clearSeniorFaceSelection()
                        dialog.clearBeautifulTypeSelection()
                        QueenManager.saveSeniorBeauty(-1)

                        RecordFaceDialog.onBaseBeautyItemClick(dialog, QueenManager.baseBeauty)
                    }
                    2 -> {
                        // If the holder is empty, a fresh QueenParams is stored in it first, so
                        // the zeroed record below belongs to the instance later readers get.
                        val params: QueenParams = QueenParamsHolder.params ?: QueenParams().also {
                            QueenParamsHolder.params = it
                        }
                        val record: FaceShapeRecord = params.faceShapeRecord

                        // Type 2 turns face shaping off and sets all eleven shape parameters to 0
                        // before a render is requested, so the next frame shows the unshaped face.
                        record.enableFaceShape = false
                        record.thinFaceParam = 0F
                        record.bigEyeParam = 0F
                        record.nosewingParam = 0F
                        record.thinNoseParam = 0F
                        record.thinJawParam = 0F
                        record.cutFaceParam = 0F
                        record.longFaceParam = 0F
                        record.lowerJawParam = 0F
                        record.mouthWidthParam = 0F
                        record.thinMandibleParam = 0F
                        record.cutCheekParam = 0F
                        QueenManager.requestRender()
                        QueenManager.shapeBeauty = -1
                        dialog.clearBeautifulTypeSelection()
                        // After shapeBeauty is set to -1, the senior preset is reapplied only if
                        // hasShapeBeauty still reports true. The empty lambda ignores its
                        // completion, and -1 is then saved as the shape choice.
                        if (QueenManager.hasShapeBeauty()) {
                            QueenManager.applyPreset(QueenManager.seniorBeauty) {}
                        }
                        QueenManager.saveShapeBeauty(-1)
                    }
                }
                return
            }
            24 -> {
                val dialog: HaveRecorderDialog = target as HaveRecorderDialog
                // The dialog is dismissed before the primary action runs, which is the reverse of
                // kind 25, where the callback runs first.
                dialog.dismissAllowingStateLoss()
                dialog.listener?.onPrimaryAction()
                return
            }
            25 -> {
                val dialog: RecordUndoDialog = target as RecordUndoDialog
                dialog.callback?.invoke()
                dialog.dismissAllowingStateLoss()
                return
            }
            26 -> {
                val dialog: ReleaseOneDialog = target as ReleaseOneDialog
                dialog.dismissAllowingStateLoss()
                return
            }
            27 -> {
                val dialog: ReleaseVideoNoRuralDialog = target as ReleaseVideoNoRuralDialog
                // Event 10023 carries no payload. It is posted before the dismissal, so receivers
                // run while the dialog is still attached.
                EventPoster.post(10023, null)
                dialog.dismissAllowingStateLoss()
                return
            }
            28 -> {
                val dialog: WorkPermissionDialog = target as WorkPermissionDialog
                dialog.dismissAllowingStateLoss()
                return
            }
            else -> {
                val fragment: AddMoreOverlyFragment = target as AddMoreOverlyFragment
                // A fragment that is no longer attached has a null activity, and in that case the
                // click does nothing.
                fragment.activity?.finish()
                return
            }
        }
    }

    /**
     * Each secondary constructor ties one target type to one kind value. Adding a target means
     * adding both a constructor and a matching branch in onClick.
     */
    constructor(target: DeleteConversationDialog) : this(11, target)

    constructor(target: MessageTaskThroughDialog) : this(12, target)

    constructor(target: PermissionReasonDialog) : this(0, target)

    constructor(target: ConfirmFollowDialog) : this(8, target)

    constructor(target: PauseTipDialog) : this(9, target)

    constructor(target: PreLiveSettingDialog) : this(10, target)

    constructor(target: PersonalAgreementDialog) : this(7, target)

    constructor(target: LiveEndActivity) : this(5, target)

    constructor(target: LiveSettingActivity) : this(6, target)

    constructor(target: ConversationListHeaderView) : this(13, target)

    constructor(target: AliVideoCropActivity) : this(14, target)

    constructor(target: ChooseMusicActivity) : this(15, target)

    constructor(target: PreviewMediaActivity) : this(16, target)

    constructor(target: ReleaseVideoActivity) : this(17, target)

    constructor(target: ShootVideoActivity) : this(18, target)

    constructor(target: EditOverlyDialog) : this(21, target)

    constructor(target: RecordAdjustDialog) : this(22, target)

    constructor(target: RecordFaceDialog) : this(23, target)

    /**
     * Kind 29 has no branch of its own and is handled by the else branch of onClick.
     */
    constructor(target: AddMoreOverlyFragment) : this(29, target)

    constructor(target: EditAdjustDialog) : this(19, target)

    constructor(target: MusicCutDialog) : this(20, target)

    constructor(target: HaveRecorderDialog) : this(24, target)

    constructor(target: RecordUndoDialog) : this(25, target)

    constructor(target: ReleaseOneDialog) : this(26, target)

    constructor(target: ReleaseVideoNoRuralDialog) : this(27, target)

    constructor(target: WorkPermissionDialog) : this(28, target)
}
