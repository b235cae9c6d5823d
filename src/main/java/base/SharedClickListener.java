/*
 * Routes a View click to one of many screens, dialogs and views by a fixed integer tag. Each
 * constructor stores its owner object with the tag for that owner's class, and onClick switches on
 * the tag, casts the stored owner back to that class and runs its action. The actions are mostly
 * dismissing a dialog, invoking a callback the owner exposes, starting an activity, posting an
 * EventPoster code, or showing a follow-up dialog. The only state is the final pair of tag and
 * owner, so the listener keeps a strong reference to its owner for as long as a view holds it.
 * Both fields are set only by constructors, which keeps each tag and its cast in agreement.
 */
package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import beauty.BeautyItem;
import app.databinding3.PhotoAlbumBinding;
import app.databinding3.PlaylistBinding;
import app.databinding3.ShootVideoBinding;
import dialog.TaskConfirmDialog;
import event.EventPoster;
import app.ui.helper.UriRouter;
import app.live.dialog.AlbumPermissionDialog;
import app.live.dialog.CloseTipDialog;
import app.live.dialog.EndTipDialog;
import app.live.dialog.PauseTipDialog;
import app.injection.PictureResultListener;
import util.ToastUtil;
import app.dialog2.EditAdjustDialog;
import app.dialog2.HaveRecorderDialog;
import app.dialog2.MusicCutDialog;
import app.dialog2.ReleaseActivityDialog;
import app.dialog2.ReleaseVideoCloseDialog;
import app.dialog2.WorkPermissionDialog;

import com.common.base.PermissionReasonDialog;
import com.common.smartRefresh.BaseSmartRefreshFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.yalantis.ucrop.GlideEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import jr.yaodian.live.activity.LiveBannedActivity;
import jr.yaodian.live.activity.LiveEndActivity;
import jr.yaodian.live.activity.LiveSettingActivity;
import jr.yaodian.live.widget.ReportCoverView;
import jr.yaodian.message.R;
import jr.yaodian.message.ui.widget.ConversationListHeaderView;
import jr.yaodian.repository.model.home.LocalMediaEntity;
import jr.yaodian.repository.model.video.MusicEntity;
import jr.yaodian.shortvideo.activity.ReleaseAllActivity;
import jr.yaodian.shortvideo.activity.ReleaseAllDetailActivity;
import jr.yaodian.shortvideo.activity.ReleaseVideoActivity;
import jr.yaodian.shortvideo.activity.ShootVideoActivity;
import jr.yaodian.shortvideo.activity.VideoPreviewActivity;
import jr.yaodian.shortvideo.dialog.EditOverlyDialog;
import jr.yaodian.shortvideo.dialog.RecordAdjustDialog;
import jr.yaodian.shortvideo.dialog.RecordFaceDialog;
import jr.yaodian.shortvideo.ext.UploadVideoManager;
import jr.yaodian.shortvideo.ext.VideoInfo;
import jr.yaodian.shortvideo.fragment.PhotoAlbumFragment;
import jr.yaodian.shortvideo.fragment.ShootVideoFragment;
import jr.yaodian.shortvideo.fragment.TabMusicFragment;
import jr.yaodian.shortvideo.queen.QueenManager;
import jr.yaodian.shortvideo.vm.ReleaseVideoViewModel;
import jr.yaodian.shortvideo.vm.ShootVideoViewModel;
import jr.yaodian.tv.ui.video.dialog.EditMusicDialog;

/**
 * Shared click listener; {@code type} selects which owner's click handling runs. (PictureSelector's
 * own camera-view and capture-button clicks, types 2 and 3, are left to that library, and type 13
 * named a send action of the conversation screen that its present version does not have: the app
 * creates none of these three.)
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and is set once by the constructor for the owner's
     * class. For example, the TabMusicFragment constructor sets 29, which reaches the default
     * branch.
     */
    public final int type;
    /**
     * The owner passed to the constructor, held as Object and cast back in onClick to the class
     * that matches type.
     */
    public final Object target;

    /**
     * Each constructor pairs one owner class with one tag, and overload resolution on the
     * argument's static type picks which tag is stored.
     */
    public SharedClickListener(BaseSmartRefreshFragment owner) {
        super();
        type = 1;
        target = owner;
    }

    public SharedClickListener(PermissionReasonDialog owner) {
        super();
        type = 0;
        target = owner;
    }

    public SharedClickListener(LiveEndActivity owner) {
        super();
        type = 5;
        target = owner;
    }

    public SharedClickListener(LiveSettingActivity owner) {
        super();
        type = 6;
        target = owner;
    }

    /**
     * Dispatches on type only. The clicked view is read only by the two permission dialogs, which
     * pass its id to their callbacks, and each branch returns right after its action.
     */
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PermissionReasonDialog dialog = (PermissionReasonDialog) target;
                kotlin.jvm.functions.Function2 callback = dialog.clickCallback;
                if (callback != null) {
                    // The clicked view's id tells the callback which button was pressed. The
                    // second argument is null here, while the work permission dialog passes 0.
                    callback.invoke(view.getId(), null);
                }
                // Dismissal is requested even when no callback is set, and only after the callback
                // has run.
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                BaseSmartRefreshFragment fragment = (BaseSmartRefreshFragment) target;
                // Reloads the fragment's data with the flag set to true; what the flag selects is
                // decided inside loadData.
                fragment.loadData(true);
                return;
            }
            case 5: {
                LiveEndActivity activity = (LiveEndActivity) target;
                // Opens a fixed address through UriRouter, using the activity as context.
                UriRouter.INSTANCE.routeUri(activity, "https://www.baidu.com/");
                return;
            }
            case 6: {
                LiveSettingActivity activity = (LiveSettingActivity) target;
                // Explicit intent to LiveBannedActivity, with no extras.
                activity.startActivity(new Intent(activity, LiveBannedActivity.class));
                return;
            }
            case 7: {
                AlbumPermissionDialog dialog = (AlbumPermissionDialog) target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 8: {
                CloseTipDialog dialog = (CloseTipDialog) target;
                // Finishes the host activity before dismissing, so closing this tip also leaves
                // the screen that hosts it.
                dialog.requireActivity().finish();
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 9: {
                EndTipDialog dialog = (EndTipDialog) target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 10: {
                PauseTipDialog dialog = (PauseTipDialog) target;
                // Posts event code 20004 with no payload before the dialog closes, so subscribers
                // to that code are notified even though the tip goes away.
                EventPoster.INSTANCE.post(20004, null);
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 11: {
                ReportCoverView coverView = (ReportCoverView) target;
                kotlin.jvm.functions.Function2 listener = coverView.getActionListener();
                if (listener != null) {
                    // Hands the view itself and TRUE to the listener. When no listener is set, the
                    // click does nothing.
                    listener.invoke(coverView, Boolean.TRUE);
                }
                return;
            }
            case 12: {
                TaskConfirmDialog dialog = (TaskConfirmDialog) target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 14: {
                ConversationListHeaderView headerView = (ConversationListHeaderView) target;
                // Passes a fixed message id and the task message string resource to the header
                // view.
                headerView.showSystemMessage("2700201", R.string.txt_task_message);
                return;
            }
            case 15: {
                ReleaseAllActivity activity = (ReleaseAllActivity) target;
                // Switches the view to mode 2000 on every click, before the album is touched.
                activity.changeView(2000);
                PhotoAlbumFragment albumFragment = activity.getPhotoAlbumFragment();
                // The album is reset only when it is not already at 2000, so a second click keeps
                // the current selection and does not reload.
                if (albumFragment.getMaxDuration() != 2000) {
                    albumFragment.setMaxDuration(2000);
                    albumFragment.setMaxCount(9);
                    // The selection is cleared and the complete button is disabled together, since
                    // nothing is selected after the reset. The album then reloads through its
                    // permission check.
                    albumFragment.getSelectedList().clear();
                    ((PhotoAlbumBinding) albumFragment.getBinding()).completeText.setEnabled(false);
                    albumFragment.checkPermissionAndLoad();
                }
                return;
            }
            case 16: {
                ReleaseVideoActivity activity = (ReleaseVideoActivity) target;
                ReleaseVideoViewModel viewModel = activity.getViewModel();
                // Any link in the view model, LiveData and value chain may be null. The preview
                // opens only when a VideoInfo is present; otherwise the click is ignored without
                // feedback.
                if (viewModel != null) {
                    LiveData videoInfoData = viewModel.getVideoInfo();
                    if (videoInfoData != null) {
                        VideoInfo videoInfo = (VideoInfo) videoInfoData.getValue();
                        if (videoInfo != null) {
                            Intent intent = new Intent(activity, VideoPreviewActivity.class);
                            Bundle extras = new Bundle();
                            extras.putParcelable("video_info", videoInfo);
                            // The preview gets the VideoInfo and an empty path, with media_video
                            // and release both false.
                            extras.putString("video_path", "");
                            extras.putBoolean("media_video", false);
                            extras.putBoolean("release", false);
                            activity.startActivity(intent.putExtras(extras));
                        }
                    }
                }
                return;
            }
            case 17: {
                ShootVideoActivity activity = (ShootVideoActivity) target;
                ShootVideoViewModel viewModel = activity.getViewModel();
                boolean recording = false;
                if (viewModel != null) {
                    LiveData recordingData = viewModel.isRecording();
                    if (recordingData != null) {
                        // Boolean.TRUE.equals treats a null LiveData value as not recording.
                        recording = Boolean.TRUE.equals(recordingData.getValue());
                    }
                }
                // Switching cameras is ignored while recording
                if (!recording) {
                    // The count text follows the camera being switched to: leaving index 0 hides
                    // it, and leaving any other index shows it. For example, index 0 hides the
                    // text and switches to 1, while index 1 shows it and switches to 0.
                    if (activity.getCameraIndex() == 0) {
                        ((ShootVideoBinding) activity.getBinding()).countText.setVisibility(View.GONE);
                    } else {
                        ((ShootVideoBinding) activity.getBinding()).countText.setVisibility(View.VISIBLE);
                    }
                    // Toggles between 1 and 0, so any index other than 1 becomes 1.
                    activity.setCameraIndex(activity.getCameraIndex() == 1 ? 0 : 1);
                    activity.closeCamera();
                    // The camera is closed first and onResume is then called directly, so the
                    // activity's resume path runs again with the new camera index.
                    activity.onResume();
                }
                return;
            }
            case 18: {
                EditAdjustDialog dialog = (EditAdjustDialog) target;
                EditAdjustDialog.AdjustValueCallback callback = dialog.getShowHistoryCallback();
                if (callback != null) {
                    // Reports the adjust position, the current progress and the history map to the
                    // callback before dismissal. With no callback, the dialog just closes.
                    callback.onAdjustChanged(dialog.getPositionForAdjust(), dialog.getCurrentProgress(), dialog.getHistoryMap());
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 19: {
                EditMusicDialog dialog = (EditMusicDialog) target;
                // The done flag (the edit screen's flagEvent) is set before dismissal, so observers
                // see it even though the dialog is closing.
                dialog.getEditVideoViewModel().getFlagEvent().postValue(Boolean.TRUE);
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 20: {
                EditOverlyDialog dialog = (EditOverlyDialog) target;
                EditOverlyDialog.ActionListener listener = dialog.getActionListener();
                // Unlike the other branches, a missing listener is not skipped: requireNonNull
                // throws NullPointerException.
                Objects.requireNonNull(listener);
                listener.onAction();
                return;
            }
            case 21: {
                RecordAdjustDialog dialog = (RecordAdjustDialog) target;
                BeautyItem item = dialog.getSelectedItem();
                // With no selected item nothing changes. Otherwise the selected item goes back to
                // the value it had when the list was built, on the seek bar, the parameters and
                // the adapters.
                if (item != null) {
                    ((PlaylistBinding) dialog.getChildBinding()).seekBar.setProgress(item.getDefaultValue() * 100);
                    // The seek bar works on a scale 100 times the stored value. For example, a
                    // default of 3 sets progress 300, while updateSelectedValue receives 3.
                    dialog.updateSelectedValue(item.getDefaultValue());
                    dialog.applySelectedToAdapters();
                }
                return;
            }
            case 22: {
                RecordFaceDialog dialog = (RecordFaceDialog) target;
                // The default tip is the senior-face text, and only face type 2 replaces it with
                // the beauty-shape text.
                int tipRes = jr.yaodian.shortvideo.R.string.txt_ali_video_record_face_tips_senior_face;
                boolean available = false;
                // Face type 1 needs senior beauty and type 2 needs shape beauty from QueenManager.
                // Any other type leaves available false, so the click only shows the senior-face
                // tip.
                switch (dialog.getFaceType()) {
                    case 1: {
                        available = QueenManager.INSTANCE.hasSeniorBeauty();
                        break;
                    }
                    case 2: {
                        tipRes = jr.yaodian.shortvideo.R.string.txt_ali_video_record_face_tips_beauty_shape;
                        available = QueenManager.INSTANCE.hasShapeBeauty();
                        break;
                    }
                }
                if (available) {
                    FragmentManager fragmentManager = dialog.getParentFragmentManager();
                    int faceType = dialog.getFaceType();
                    RecordAdjustDialog adjustDialog = new RecordAdjustDialog();
                    Bundle args = new Bundle();
                    // The new adjust dialog receives the same face type through its face_type
                    // argument.
                    args.putInt("face_type", faceType);
                    adjustDialog.setArguments(args);
                    try {
                        // Shown on the parent fragment manager with the class simple name as tag.
                        // A failure to show is printed and not rethrown, and this dialog is still
                        // dismissed.
                        adjustDialog.show(fragmentManager, RecordAdjustDialog.class.getSimpleName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismissAllowingStateLoss();
                } else {
                    // When the needed beauty feature is missing, the face dialog stays open and
                    // only a toast appears.
                    ToastUtil.showToastRes(tipRes);
                }
                return;
            }
            case 23: {
                HaveRecorderDialog dialog = (HaveRecorderDialog) target;
                // Dismissal comes before the listener call here, the reverse of the order used by
                // the permission dialogs.
                dialog.dismissAllowingStateLoss();
                HaveRecorderDialog.OnRecorderActionListener listener = dialog.getListener();
                if (listener != null) {
                    // Only the secondary action is triggered; a null listener leaves just the
                    // dismissal.
                    listener.onSecondaryAction();
                }
                return;
            }
            case 24: {
                ReleaseActivityDialog dialog = (ReleaseActivityDialog) target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 25: {
                ReleaseVideoCloseDialog dialog = (ReleaseVideoCloseDialog) target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 26: {
                WorkPermissionDialog dialog = (WorkPermissionDialog) target;
                kotlin.jvm.functions.Function2 callback = dialog.clickCallback;
                if (callback != null) {
                    // Same flow as the permission reason dialog, except that the second argument
                    // is 0 instead of null.
                    callback.invoke(view.getId(), 0);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 27: {
                PhotoAlbumFragment fragment = (PhotoAlbumFragment) target;
                ArrayList paths = new ArrayList();
                // Collects real paths in the selected list's iteration order. An empty selection
                // yields an empty list, which is still passed on.
                Iterator iterator = fragment.getSelectedList().iterator();
                while (iterator.hasNext()) {
                    paths.add(((LocalMediaEntity) iterator.next()).getRealPath());
                }
                // Outside dialog mode, the paths and the album's max duration start
                // ReleaseAllDetailActivity. In dialog mode, the paths are posted as event 10048
                // instead.
                if (!fragment.isDialog()) {
                    FragmentActivity activity = fragment.requireActivity();
                    ReleaseAllDetailActivity.Companion.start(activity, fragment.getMaxDuration(), paths, null);
                } else {
                    EventPoster.INSTANCE.post(10048, paths);
                }
                return;
            }
            case 28: {
                ShootVideoFragment fragment = (ShootVideoFragment) target;
                // Capture mode 2001 opens the gallery, and any other mode posts event 10041 with
                // no payload.
                if (fragment.getCaptureMode() == 2001) {
                    // Opens a video-only gallery with no camera entry, single selection (mode 1)
                    // and video preview off, using Glide for images and taking the maximum length
                    // from UploadVideoManager.
                    PictureSelector.create(fragment).openGallery(PictureMimeType.ofVideo()).isCamera(false)
                            .imageEngine(GlideEngine.INSTANCE).isPreviewVideo(false).selectionMode(1)
                            .videoMaxSecond(UploadVideoManager.INSTANCE.getUploadVideoDuration())
                            // The picked video opens the release preview.
                            .isUseCustomCamera(true).forResult(new PictureResultListener(fragment.requireActivity(),
                                    VideoPreviewActivity.class, VideoPreviewActivity.Companion.createArguments("", true, true, null)));
                } else {
                    EventPoster.INSTANCE.post(10041, null);
                }
                return;
            }
            default: {
                // Reached by type 29, which the TabMusicFragment constructor sets.
                TabMusicFragment fragment = (TabMusicFragment) target;
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                MusicEntity music = fragment.getSelectedMusic();
                // The clip length the fragment was opened with (TabMusicFragment.newInstance).
                Bundle fragmentArgs = fragment.getArguments();
                // A missing arguments Bundle gives 0, and Bundle.getLong also returns 0 for a
                // missing key.
                long clipDuration = fragmentArgs != null ? fragmentArgs.getLong("music_clip_duration") : 0L;
                MusicCutDialog cutDialog = new MusicCutDialog();
                Bundle args = new Bundle();
                args.putParcelable("music_entity", music);
                args.putLong("music_clip_duration", clipDuration);
                // The cut dialog gets the selected music, the clip length and theme 0.
                args.putInt("ui_theme", 0);
                cutDialog.setArguments(args);
                try {
                    // Shown on the activity's fragment manager, not the fragment's child manager.
                    // A failure to show is printed, and the edit dialog is still looked up and
                    // closed.
                    cutDialog.show(fragmentManager, MusicCutDialog.class.getSimpleName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The lookup uses EditMusicDialog's simple class name as tag, so it finds the edit
                // dialog only if it was added under that tag. If none is found, only the cut
                // dialog remains.
                Fragment existing = fragmentManager.findFragmentByTag(EditMusicDialog.class.getSimpleName());
                EditMusicDialog editDialog = null;
                // instanceof is false for null, so a missing fragment leaves editDialog null.
                if (existing instanceof EditMusicDialog) {
                    editDialog = (EditMusicDialog) existing;
                }
                if (editDialog != null) {
                    editDialog.dismissAllowingStateLoss();
                }
                return;
            }
        }
    }

    /**
     * Tags are not assigned in declaration order, so each constructor's tag must stay equal to its
     * case label in onClick.
     */
    public SharedClickListener(AlbumPermissionDialog owner) {
        super();
        type = 7;
        target = owner;
    }

    /**
     * Tag 8 closes both this dialog and its host activity.
     */
    public SharedClickListener(CloseTipDialog owner) {
        super();
        type = 8;
        target = owner;
    }

    public SharedClickListener(EndTipDialog owner) {
        super();
        type = 9;
        target = owner;
    }

    /**
     * Tag 10 adds the event post before dismissal.
     */
    public SharedClickListener(PauseTipDialog owner) {
        super();
        type = 10;
        target = owner;
    }

    public SharedClickListener(ReportCoverView owner) {
        super();
        type = 11;
        target = owner;
    }

    public SharedClickListener(TaskConfirmDialog owner) {
        super();
        type = 12;
        target = owner;
    }

    public SharedClickListener(ConversationListHeaderView owner) {
        super();
        type = 14;
        target = owner;
    }

    public SharedClickListener(ReleaseAllActivity owner) {
        super();
        type = 15;
        target = owner;
    }

    public SharedClickListener(ReleaseVideoActivity owner) {
        super();
        type = 16;
        target = owner;
    }

    public SharedClickListener(ShootVideoActivity owner) {
        super();
        type = 17;
        target = owner;
    }

    public SharedClickListener(EditMusicDialog owner) {
        super();
        type = 19;
        target = owner;
    }

    public SharedClickListener(EditOverlyDialog owner) {
        super();
        type = 20;
        target = owner;
    }

    public SharedClickListener(PhotoAlbumFragment owner) {
        super();
        type = 27;
        target = owner;
    }

    public SharedClickListener(ShootVideoFragment owner) {
        super();
        type = 28;
        target = owner;
    }

    /**
     * Tag 29 has no case label, so this owner is handled by the default branch of onClick.
     */
    public SharedClickListener(TabMusicFragment owner) {
        super();
        type = 29;
        target = owner;
    }

    /**
     * Tag 21 resets the selected beauty item to its default value.
     */
    public SharedClickListener(RecordAdjustDialog owner) {
        super();
        type = 21;
        target = owner;
    }

    public SharedClickListener(RecordFaceDialog owner) {
        super();
        type = 22;
        target = owner;
    }

    public SharedClickListener(EditAdjustDialog owner) {
        super();
        type = 18;
        target = owner;
    }

    /**
     * Tag 23 dismisses before notifying the listener.
     */
    public SharedClickListener(HaveRecorderDialog owner) {
        super();
        type = 23;
        target = owner;
    }

    public SharedClickListener(ReleaseActivityDialog owner) {
        super();
        type = 24;
        target = owner;
    }

    public SharedClickListener(ReleaseVideoCloseDialog owner) {
        super();
        type = 25;
        target = owner;
    }

    /**
     * Tag 26 forwards the clicked view's id with 0 before dismissing.
     */
    public SharedClickListener(WorkPermissionDialog owner) {
        super();
        type = 26;
        target = owner;
    }
}
