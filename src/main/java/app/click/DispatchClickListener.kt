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
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val b: PermissionReasonDialog = target as PermissionReasonDialog
                // needCancelListener must hold a value before the click, or this !! throws. The
                // callback runs only when the value is true, and the dialog is dismissed either
                // way.
                val it: Boolean = b.needCancelListener
                if (it) {
                    b.clickCallback?.invoke(view.id, Unit)
                }
                b.dismissAllowingStateLoss()
                return
            }
            5 -> {
                val b: LiveEndActivity = target as LiveEndActivity
                // When requireLogin returns true, the click ends here. Otherwise the list screen
                // opens and this activity finishes, so Back does not return to it.
                if (LoginGuard.requireLogin(b, null)) {
                    return
                } else {
                    val it: Intent = Intent(b, LiveListActivity::class.java)
                    b.startActivity(it)
                    b.finish()
                }
                return
            }
            6 -> {
                val b: LiveSettingActivity = target as LiveSettingActivity
                val intent: Intent = Intent(b, LiveBlackActivity::class.java)
                val extras: Bundle? = b.intent.extras
                // With no extras or no "live_info" entry, null is forwarded under the same key.
                val entity: LiveEntity? = extras?.getParcelable("live_info")
                val bundle: Bundle = Bundle()
                bundle.putParcelable("live_info", entity)
                b.startActivity(intent.putExtras(bundle))
                return
            }
            7 -> {
                val b: PersonalAgreementDialog = target as PersonalAgreementDialog
                val context: Context = b.requireContext()
                // Authorization is set to false before the hosting activity is finished.
                JCollectionAuth.setAuth(context, false)
                b.requireActivity().finish()
                return
            }
            8 -> {
                val b: ConfirmFollowDialog = target as ConfirmFollowDialog
                // The callback gets the clicked view's id and null. The dialog is dismissed
                // whether or not a callback is set.
                b.clickCallback?.invoke(view.id, Unit)
                b.dismissAllowingStateLoss()
                return
            }
            9 -> {
                val b: PauseTipDialog = target as PauseTipDialog
                b.dismissAllowingStateLoss()
                return
            }
            10 -> {
                val b: PreLiveSettingDialog = target as PreLiveSettingDialog

                val childFragmentManager: FragmentManager = b.childFragmentManager
                val dialog: DialogFragment = ClarityDialog()
                // show() can throw, for example after state is saved. The failure is printed and
                // the click does nothing more.
                try {
                    dialog.show(childFragmentManager, ClarityDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            11 -> {
                val b: DeleteConversationDialog = target as DeleteConversationDialog
                b.dismissAllowingStateLoss()
                return
            }
            12 -> {
                val b: MessageTaskThroughDialog = target as MessageTaskThroughDialog
                b.dismissAllowingStateLoss()
                return
            }
            13 -> {
                val b: ConversationListHeaderView = target as ConversationListHeaderView
                b.showSystemMessage("2700200", R.string.txt_system_announcement)
                return
            }
            14 -> {
                val b: AliVideoCropActivity = target as AliVideoCropActivity
                b.confirmCrop()
                return
            }
            15 -> {
                val b: ChooseMusicActivity = target as ChooseMusicActivity
                b.finish()
                return
            }
            16 -> {
                val b: PreviewMediaActivity = target as PreviewMediaActivity
                b.finish()
                return
            }
            17 -> {
                val b: ReleaseVideoActivity = target as ReleaseVideoActivity
                b.finish()
                return
            }
            18 -> {
                val b: ShootVideoActivity = target as ShootVideoActivity

                val layoutParams: ViewGroup.LayoutParams =
                    (b.binding as ShootVideoBinding).textureView.layoutParams
                // Writing the height alone does not trigger a relayout. Assigning layoutParams
                // back on the next line does.
                layoutParams.height = ScreenUtils.getScreenHeight()
                (b.binding as ShootVideoBinding).textureView.layoutParams = layoutParams

                return
            }
            19 -> {
                val b: EditAdjustDialog = target as EditAdjustDialog
                // These values are written before event 10016 is posted, so handlers of that event
                // read the reset values.
                b.brightnessValue = 0.5F
                b.contrastValue = 0.25F
                b.saturationValue = 0.5F
                b.sharpnessValue = 0F
                b.vignetteValue = 0F
                EventPoster.post(10016, VideoEqResetAllMsg())
                b.positionForAdjust = -1
                b.currentProgress = 0F
                val adapter: AdjustAdapter? = b.adapter
                // With no adapter yet, only the dialog's own fields, history and seek bar are
                // reset.
                if (adapter != null) {
                    for (m in adapter.data) {
                        m.selected = false
                    }
                    adapter.notifyDataSetChanged()
                }
                b.historyMap.clear()
                b.updateSeekBar(null, -1)
                return
            }
            20 -> {
                val b: MusicCutDialog = target as MusicCutDialog
                try {
                    // The dark-theme path hands the music entity and the clip duration to
                    // EditMusicDialog, then dismisses this one. The other path writes the cut
                    // range into the entity and finishes the chooser through the shared view model. Either
                    // path's exceptions are printed and swallowed by the outer catch.
                    if (b.isDarkTheme()) {
                        val parentFragmentManager: FragmentManager = b.parentFragmentManager
                        val musicEntity: MusicEntity? = b.musicEntity
                        val clipDuration: Long = b.cutDuration.toLong()
                        val dialog: DialogFragment = EditMusicDialog()
                        val bundle: Bundle = Bundle()
                        bundle.putParcelable("music_entity", musicEntity)
                        bundle.putLong("music_clip_duration", clipDuration)
                        dialog.arguments = bundle
                        try {
                            // A failed show() is printed only. This dialog is still dismissed
                            // below.
                            dialog.show(parentFragmentManager, EditMusicDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        b.dismissAllowingStateLoss()
                    } else {
                        val entityForStart: MusicEntity? = b.musicEntity
                        if (entityForStart != null) {
                            entityForStart.cutStartTime = b.musicCutStart.toLong()
                        }
                        val entityForDuration: MusicEntity? = b.musicEntity
                        if (entityForDuration != null) {
                            entityForDuration.cutDuration = b.maxCutDuration.toLong()
                        }
                        // Scoping the provider to requireActivity() returns the view model
                        // instance shared by the activity and its other fragments, not one private
                        // to this dialog.
                        val model: ChooseMusicViewModel = ViewModelProvider(
                            b.requireActivity(),
                            b.defaultViewModelProviderFactory
                        ).get(
                            ChooseMusicViewModel::class.java)
                        val entityForPage: MusicEntity? = b.musicEntity
                        if (entityForPage != null) {
                            // A null editPage is stored as false.
                            entityForPage.editPage = model.editPage.value ?: false
                        }
                        // The entity is posted before the chooser finishes, so receivers of event
                        // 10004 already see the updated cut start, duration and editPage.
                        EventPoster.post(10004, b.musicEntity)
                        model.finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            21 -> {
                val b: EditOverlyDialog = target as EditOverlyDialog
                // overlyListener must be set, or this !! throws. Failure is reported before the
                // fetcher is released and the dialog dismissed.
                b.overlyListener!!.onFailure()
                b.thumbnailFetcher?.release()
                b.dismissAllowingStateLoss()
                return
            }
            22 -> {
                val b: RecordAdjustDialog = target as RecordAdjustDialog
                val parentFragmentManager: FragmentManager = b.parentFragmentManager
                val faceType: Int = b.faceType
                val dialog: DialogFragment = RecordFaceDialog()
                val bundle: Bundle = Bundle()
                bundle.putInt("face_type", faceType)
                dialog.arguments = bundle
                try {
                    dialog.show(parentFragmentManager, RecordFaceDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This dialog is dismissed even if RecordFaceDialog failed to show.
                b.dismissAllowingStateLoss()
                return
            }
            23 -> {
                val b: RecordFaceDialog = target as RecordFaceDialog

                // The clicked view stays disabled after the reset. Nothing in this listener
                // enables it again.
                view.isEnabled = false
                // A faceType other than 1 or 2 only disables the view.
                when (b.faceType) {
                    1 -> {
                        QueenManager.seniorBeauty = -1
                        QueenManager.shapeBeauty = -1
                        QueenManager.resetBeautyParams()
                        b.clearSeniorFaceSelection()
                        b.clearBeautifulTypeSelection()
                        QueenManager.saveSeniorBeauty(-1)

                        // After all senior and shape selections are cleared and -1 is saved, the
                        // current base beauty is applied again.
                        RecordFaceDialog.onBaseBeautyItemClick(b, QueenManager.baseBeauty)
                    }
                    2 -> {
                        // When the holder has no params yet, new ones are created and stored
                        // first, so the zeroed record below is the one later reads see.
                        val params: QueenParams = QueenParamsHolder.params ?: QueenParams().also {
                            QueenParamsHolder.params = it
                        }
                        val record: FaceShapeRecord = params.faceShapeRecord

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
                        // Render is requested after every shape value is zeroed, so the preview
                        // never shows a half-reset face.
                        QueenManager.requestRender()
                        QueenManager.shapeBeauty = -1
                        b.clearBeautifulTypeSelection()
                        // After shapeBeauty is cleared, the current seniorBeauty preset is applied
                        // again when hasShapeBeauty reports true. The completion callback is
                        // empty.
                        if (QueenManager.hasShapeBeauty()) {
                            QueenManager.applyPreset(QueenManager.seniorBeauty) {}
                        }
                        QueenManager.saveShapeBeauty(-1)
                    }
                }
                return
            }
            24 -> {
                val b: HaveRecorderDialog = target as HaveRecorderDialog
                b.dismissAllowingStateLoss()
                // Here the dialog is dismissed before the listener runs. Kind 25 runs its callback
                // first.
                b.listener?.onPrimaryAction()
                return
            }
            25 -> {
                val b: RecordUndoDialog = target as RecordUndoDialog
                b.callback?.invoke()
                b.dismissAllowingStateLoss()
                return
            }
            26 -> {
                val b: ReleaseOneDialog = target as ReleaseOneDialog
                b.dismissAllowingStateLoss()
                return
            }
            27 -> {
                val b: ReleaseVideoNoRuralDialog = target as ReleaseVideoNoRuralDialog
                // The event carries no payload and is posted before the dismiss.
                EventPoster.post(10023, null)
                b.dismissAllowingStateLoss()
                return
            }
            28 -> {
                val b: WorkPermissionDialog = target as WorkPermissionDialog
                b.dismissAllowingStateLoss()
                return
            }
            else -> {
                // Only the AddMoreOverlyFragment constructor passes kind 29, so it is the only
                // kind that reaches this branch. A new kind added without its own branch would
                // land here and fail this cast.
                val b: AddMoreOverlyFragment = target as AddMoreOverlyFragment
                // A detached fragment has no activity, and then the click does nothing.
                b.activity?.finish()
                return
            }
        }
    }

    /**
     * Each secondary constructor pins kind to the branch that casts target to its own type. The
     * primary constructor is private, so kind and target cannot disagree.
     */
    constructor(b: DeleteConversationDialog) : this(11, b)

    constructor(b: MessageTaskThroughDialog) : this(12, b)

    constructor(b: PermissionReasonDialog) : this(0, b)

    constructor(b: ConfirmFollowDialog) : this(8, b)

    constructor(b: PauseTipDialog) : this(9, b)

    constructor(b: PreLiveSettingDialog) : this(10, b)

    constructor(b: PersonalAgreementDialog) : this(7, b)

    constructor(b: LiveEndActivity) : this(5, b)

    constructor(b: LiveSettingActivity) : this(6, b)

    constructor(b: ConversationListHeaderView) : this(13, b)

    constructor(b: AliVideoCropActivity) : this(14, b)

    constructor(b: ChooseMusicActivity) : this(15, b)

    constructor(b: PreviewMediaActivity) : this(16, b)

    constructor(b: ReleaseVideoActivity) : this(17, b)

    constructor(b: ShootVideoActivity) : this(18, b)

    constructor(b: EditOverlyDialog) : this(21, b)

    constructor(b: RecordAdjustDialog) : this(22, b)

    constructor(b: RecordFaceDialog) : this(23, b)

    constructor(b: AddMoreOverlyFragment) : this(29, b)

    constructor(b: EditAdjustDialog) : this(19, b)

    constructor(b: MusicCutDialog) : this(20, b)

    constructor(b: HaveRecorderDialog) : this(24, b)

    constructor(b: RecordUndoDialog) : this(25, b)

    constructor(b: ReleaseOneDialog) : this(26, b)

    constructor(b: ReleaseVideoNoRuralDialog) : this(27, b)

    constructor(b: WorkPermissionDialog) : this(28, b)
}
