/*
 * Turns view clicks from many screens into screen-specific actions through one OnClickListener
 * class. Each constructor pairs a target object with a branch number, and onClick switches on that
 * number. The actions finish or back out of activities, dismiss dialogs, open further dialogs or
 * settings screens, start a permission request and toggle the camera flash. Dialog branches that
 * carry a click callback call it with the clicked view's id before dismissing. Both fields are
 * final and are set only by the constructor, so a listener always acts on the single object it was
 * built with.
 */
package com.luck.picture.lib.adapter;

import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.dialogs.ViewFragment;
import app.databinding3.ReleaseVideoBaseBinding;
import app.databinding3.ShootVideoBinding;
import dialog.TaskRefuseDialog;
import event.EventPoster;
import app.functional.BinaryFunction;
import kotlin.jvm.functions.Function1;
import app.injection.ActivityEntitySelectListener;
import app.live.dialog.ConfirmBlackDialog;
import app.live.dialog.PermissionDialog;
import app.live.dialog.PullMoreDialog;
import app.dialog2.DeleteImageDialog;
import app.dialog2.HomeVideoPermissionDialog;
import app.dialog2.MusicCutDialog;
import app.dialog2.ReleaseActivityDialog;
import app.dialog2.ReleaseImageCloseDialog;
import app.dialog2.ReleaseVideoCloseDialog;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.live.activity.LiveBlackActivity;
import jr.yaodian.live.activity.LiveManagerActivity;
import jr.yaodian.live.activity.LiveMaskingWordsActivity;
import jr.yaodian.live.activity.LiveSettingActivity;
import jr.yaodian.live.dialog.LiveLikeVibrationDialog;
import jr.yaodian.live.web.LiveWebFragment;
import jr.yaodian.shortvideo.R;
import jr.yaodian.tv.ui.video.activity.AliVideoCropActivity;
import jr.yaodian.tv.ui.video.activity.ChooseCoverActivity;
import jr.yaodian.shortvideo.activity.ReleaseAllActivity;
import jr.yaodian.shortvideo.activity.ReleaseVideoActivity;
import jr.yaodian.shortvideo.activity.VideoPreviewActivity;
import jr.yaodian.shortvideo.dialog.EditOverlyDialog;
import jr.yaodian.shortvideo.dialog.RecordFaceDialog;
import jr.yaodian.tv.ui.video.dialog.RecordPropsDialog;
import jr.yaodian.shortvideo.dialog.TransitionDialog;
import jr.yaodian.shortvideo.fragment.PhotoAlbumFragment;
import jr.yaodian.shortvideo.fragment.ShootVideoFragment;
import jr.yaodian.shortvideo.fragment.TabMusicFragment;
import jr.yaodian.shortvideo.vm.ReleaseVideoViewModel;

/**
 * One click listener shared by many screens. The constructor that is used fixes type and stores
 * its argument in target, and onClick switches on type to cast target back to that same type. A
 * type that does not match target's type fails with ClassCastException.
 */
public final /* synthetic */ class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector. Only the constructors set it, to values 2 through 29 save 13. (PictureSelector's
     * own grid and capture-button clicks, 0 and 1, and the short-video editor kit's paster click, 13,
     * which the shrinker had merged in here, are left to those libraries: the app creates none.)
     */
    public final /* synthetic */ int type;
    /**
     * Object handed to the constructor, stored untyped so one class can serve every screen.
     * onClick casts it back before use, and a null target passes the cast but fails with
     * NullPointerException at the first member access.
     */
    public final /* synthetic */ Object target;

    /**
     * Each constructor stores its own fixed number, and onClick's cases are keyed to exactly those
     * numbers. A new target class needs both a new, unused number and a matching case.
     */
    public /* synthetic */ ActionClickListener(LiveBlackActivity liveBlackActivity) {
        this.type = 2;
        this.target = liveBlackActivity;
    }

    public /* synthetic */ ActionClickListener(LiveManagerActivity liveManagerActivity) {
        this.type = 3;
        this.target = liveManagerActivity;
    }

    public /* synthetic */ ActionClickListener(LiveSettingActivity liveSettingActivity) {
        this.type = 4;
        this.target = liveSettingActivity;
    }

    public /* synthetic */ ActionClickListener(ConfirmBlackDialog confirmBlackDialog) {
        this.type = 5;
        this.target = confirmBlackDialog;
    }

    public /* synthetic */ ActionClickListener(PermissionDialog permissionDialog) {
        this.type = 6;
        this.target = permissionDialog;
    }

    public /* synthetic */ ActionClickListener(PullMoreDialog pullMoreDialog) {
        this.type = 7;
        this.target = pullMoreDialog;
    }

    public /* synthetic */ ActionClickListener(LiveWebFragment liveWebFragment) {
        this.type = 8;
        this.target = liveWebFragment;
    }

    public /* synthetic */ ActionClickListener(TaskRefuseDialog taskRefuseDialog) {
        this.type = 9;
        this.target = taskRefuseDialog;
    }

    /**
     * Wraps a plain Kotlin function rather than a screen. On click it receives the clicked view's
     * id boxed as an Integer, so one function can tell several buttons apart.
     */
    public /* synthetic */ ActionClickListener(Function1 function1) {
        this.type = 10;
        this.target = function1;
    }

    public /* synthetic */ ActionClickListener(AliVideoCropActivity aliVideoCropActivity) {
        this.type = 11;
        this.target = aliVideoCropActivity;
    }

    public /* synthetic */ ActionClickListener(ChooseCoverActivity chooseCoverActivity) {
        this.type = 12;
        this.target = chooseCoverActivity;
    }

    public /* synthetic */ ActionClickListener(ReleaseAllActivity releaseAllActivity) {
        this.type = 14;
        this.target = releaseAllActivity;
    }

    public /* synthetic */ ActionClickListener(ReleaseVideoActivity releaseVideoActivity) {
        this.type = 15;
        this.target = releaseVideoActivity;
    }

    public /* synthetic */ ActionClickListener(VideoPreviewActivity videoPreviewActivity) {
        this.type = 16;
        this.target = videoPreviewActivity;
    }

    public /* synthetic */ ActionClickListener(DeleteImageDialog deleteImageDialog) {
        this.type = 17;
        this.target = deleteImageDialog;
    }

    public /* synthetic */ ActionClickListener(MusicCutDialog musicCutDialog) {
        this.type = 18;
        this.target = musicCutDialog;
    }

    public /* synthetic */ ActionClickListener(EditOverlyDialog editOverlyDialog) {
        this.type = 19;
        this.target = editOverlyDialog;
    }

    public /* synthetic */ ActionClickListener(HomeVideoPermissionDialog homeVideoPermissionDialog) {
        this.type = 20;
        this.target = homeVideoPermissionDialog;
    }

    public /* synthetic */ ActionClickListener(RecordFaceDialog recordFaceDialog) {
        this.type = 21;
        this.target = recordFaceDialog;
    }

    public /* synthetic */ ActionClickListener(RecordPropsDialog recordPropsDialog) {
        this.type = 22;
        this.target = recordPropsDialog;
    }

    public /* synthetic */ ActionClickListener(ReleaseImageCloseDialog releaseImageCloseDialog) {
        this.type = 23;
        this.target = releaseImageCloseDialog;
    }

    public /* synthetic */ ActionClickListener(ReleaseVideoCloseDialog releaseVideoCloseDialog) {
        this.type = 24;
        this.target = releaseVideoCloseDialog;
    }

    public /* synthetic */ ActionClickListener(TransitionDialog transitionDialog) {
        this.type = 25;
        this.target = transitionDialog;
    }

    public /* synthetic */ ActionClickListener(PhotoAlbumFragment photoAlbumFragment) {
        this.type = 26;
        this.target = photoAlbumFragment;
    }

    public /* synthetic */ ActionClickListener(ShootVideoFragment shootVideoFragment) {
        this.type = 27;
        this.target = shootVideoFragment;
    }

    public /* synthetic */ ActionClickListener(TabMusicFragment tabMusicFragment) {
        this.type = 28;
        this.target = tabMusicFragment;
    }

    public /* synthetic */ ActionClickListener(ViewFragment viewFragment) {
        this.type = 29;
        this.target = viewFragment;
    }

    /**
     * Every branch casts target, performs one action and returns at once. Because the constructors
     * set only the listed numbers, the default branch is reached by 29 alone.
     */
    public final void onClick(View view) {
        switch (this.type) {
            case 2:
                LiveBlackActivity liveBlackActivity = (LiveBlackActivity) this.target;
                liveBlackActivity.finish();
                return;
            case 3:
                LiveManagerActivity liveManagerActivity = (LiveManagerActivity) this.target;
                liveManagerActivity.finish();
                return;
            case 4:
                LiveSettingActivity liveSettingActivity = (LiveSettingActivity) this.target;
                // Opens the masking-words screen with the settings activity as Context and does
                // not finish it, so back returns to settings.
                liveSettingActivity.startActivity(new Intent(liveSettingActivity, LiveMaskingWordsActivity.class));
                return;
            case 5:
                ConfirmBlackDialog confirmBlackDialog = (ConfirmBlackDialog) this.target;
                // The callback gets the view id and a null second argument. It runs before the
                // dismissal, while the dialog is still attached. A null callback skips straight to
                // dismissing.
                kotlin.jvm.functions.Function2 binaryFunction = confirmBlackDialog.clickCallback;
                if (binaryFunction != null) {
                    binaryFunction.invoke(view.getId(), null);
                }
                // dismissAllowingStateLoss does not throw if the host has already saved its state,
                // which plain dismiss would.
                confirmBlackDialog.dismissAllowingStateLoss();
                return;
            case 6:
                PermissionDialog permissionDialog = (PermissionDialog) this.target;
                kotlin.jvm.functions.Function2 binaryFunction2 = permissionDialog.clickCallback;
                if (binaryFunction2 != null) {
                    binaryFunction2.invoke(view.getId(), null);
                }
                permissionDialog.dismissAllowingStateLoss();
                return;
            case 7:
                PullMoreDialog pullMoreDialog = (PullMoreDialog) this.target;
                // With no activity, for example once the dialog is detached, no vibration dialog
                // is shown, but this dialog is still dismissed below.
                FragmentActivity activity = pullMoreDialog.getActivity();
                FragmentManager fragmentManager = null;
                if (!(activity == null || (fragmentManager = activity.getSupportFragmentManager()) == null)) {
                    LiveLikeVibrationDialog liveLikeVibrationDialog = new LiveLikeVibrationDialog();
                    // Any exception from show is printed and swallowed, so a failed show never
                    // stops this dialog from being dismissed.
                    try {
                        liveLikeVibrationDialog.show(fragmentManager, LiveLikeVibrationDialog.class.getSimpleName());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                pullMoreDialog.dismissAllowingStateLoss();
                return;
            case 8:
                LiveWebFragment liveWebFragment = (LiveWebFragment) this.target;
                // When back() returns false (no page to go back to), the hosting activity is finished. When it
                // returns true, nothing else happens.
                if (!liveWebFragment.getAgentWeb().back()) {
                    liveWebFragment.requireActivity().finish();
                    return;
                }
                return;
            case 9:
                TaskRefuseDialog taskRefuseDialog = (TaskRefuseDialog) this.target;
                taskRefuseDialog.dismissAllowingStateLoss();
                return;
            case 10:
                Function1 function1 = (Function1) this.target;
                function1.invoke(Integer.valueOf(view.getId()));
                return;
            case 11:
                AliVideoCropActivity aliVideoCropActivity = (AliVideoCropActivity) this.target;
                // Goes through the activity's own back handling rather than calling finish
                // directly.
                aliVideoCropActivity.onBackPressed();
                return;
            case 12:
                ChooseCoverActivity chooseCoverActivity = (ChooseCoverActivity) this.target;
                chooseCoverActivity.onBackPressed();
                return;
            case 14:
                ReleaseAllActivity releaseAllActivity = (ReleaseAllActivity) this.target;
                releaseAllActivity.changeView(2002);
                return;
            case 15:
                ReleaseVideoActivity releaseVideoActivity = (ReleaseVideoActivity) this.target;
                // A fresh list is built from the view model's current activity list. It stays
                // empty when the view model, the LiveData or its value is null, so the dialog
                // always receives a list, possibly empty.
                ArrayList arrayList = new ArrayList();
                ReleaseVideoViewModel releaseVideoViewModel = releaseVideoActivity.getViewModel();
                if (releaseVideoViewModel != null) {
                    LiveData activityList = releaseVideoViewModel.getActivityList();
                    if (activityList != null) {
                        List list = (List) activityList.getValue();
                        if (list != null) {
                            arrayList.addAll(list);
                        }
                    }
                }
                ReleaseVideoBaseBinding releaseVideoBaseBinding = releaseVideoActivity.getBinding();
                FragmentManager supportFragmentManager = releaseVideoActivity.getSupportFragmentManager();
                ReleaseActivityDialog releaseActivityDialog = new ReleaseActivityDialog();
                Bundle activityBundle = new Bundle();
                activityBundle.putParcelableArrayList("activity_list", arrayList);
                releaseActivityDialog.setArguments(activityBundle);
                // The selection listener is given the activity and its binding so that a choice
                // made in the dialog can reach this screen.
                releaseActivityDialog.setListener(new ActivityEntitySelectListener(releaseVideoActivity, releaseVideoBaseBinding));
                try {
                    // As with the other show calls, a failure is printed and swallowed, and the
                    // click then has no visible effect.
                    releaseActivityDialog.show(supportFragmentManager, ReleaseActivityDialog.class.getSimpleName());
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
            case 16:
                VideoPreviewActivity videoPreviewActivity = (VideoPreviewActivity) this.target;
                videoPreviewActivity.finish();
                return;
            case 17:
                DeleteImageDialog deleteImageDialog = (DeleteImageDialog) this.target;
                kotlin.jvm.functions.Function2 binaryFunction3 = deleteImageDialog.clickCallback;
                if (binaryFunction3 != null) {
                    binaryFunction3.invoke(view.getId(), null);
                }
                deleteImageDialog.dismissAllowingStateLoss();
                return;
            case 18:
                MusicCutDialog musicCutDialog = (MusicCutDialog) this.target;
                musicCutDialog.confirmCut();
                return;
            case 19:
                EditOverlyDialog editOverlyDialog = (EditOverlyDialog) this.target;
                EditOverlyDialog.OverlyListener overlyListener = editOverlyDialog.getOverlyListener();
                // Success is reported first; only then is the thumbnail fetcher released, if there
                // is one, and the dialog dismissed.
                overlyListener.onSuccess();
                AliyunIThumbnailFetcher aliyunIThumbnailFetcher = editOverlyDialog.getThumbnailFetcher();
                if (aliyunIThumbnailFetcher != null) {
                    aliyunIThumbnailFetcher.release();
                }
                editOverlyDialog.dismissAllowingStateLoss();
                return;
            case 20:
                HomeVideoPermissionDialog homeVideoPermissionDialog = (HomeVideoPermissionDialog) this.target;
                // Builds a package URI from this app's own package name, so the system settings
                // page that opens is this app's details page.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", homeVideoPermissionDialog.requireActivity().getPackageName(), null));
                // Started for result with request code 1 so that the outcome returns to this
                // dialog.
                homeVideoPermissionDialog.startActivityForResult(intent, 1);
                return;
            case 21:
                RecordFaceDialog recordFaceDialog = (RecordFaceDialog) this.target;
                // Only a view that is not selected sets face type 1. Clicking the already selected
                // view changes nothing.
                if (!view.isSelected()) {
                    recordFaceDialog.setFaceType(1);
                    return;
                }
                return;
            case 22:
                RecordPropsDialog recordPropsDialog = (RecordPropsDialog) this.target;
                // The view is disabled before the listener runs, and nothing in this listener
                // enables it again.
                view.setEnabled(false);
                RecordPropsDialog.OnPropsListener onPropsListener = recordPropsDialog.listener;
                if (onPropsListener != null) {
                    onPropsListener.onPropSelected(recordPropsDialog.getPropPath());
                }
                // The selection update to -1 runs whether or not a listener is set.
                recordPropsDialog.updateSelection(-1);
                return;
            case 23:
                ReleaseImageCloseDialog releaseImageCloseDialog = (ReleaseImageCloseDialog) this.target;
                releaseImageCloseDialog.dismissAllowingStateLoss();
                return;
            case 24:
                ReleaseVideoCloseDialog releaseVideoCloseDialog = (ReleaseVideoCloseDialog) this.target;
                // Posts event 10040 with no payload before finishing the host activity, so the
                // event is sent while the activity is still alive.
                EventPoster.INSTANCE.post(10040, null);
                releaseVideoCloseDialog.requireActivity().finish();
                return;
            case 25:
                TransitionDialog transitionDialog = (TransitionDialog) this.target;
                kotlin.jvm.functions.Function2 binaryFunction4 = transitionDialog.clickCallback;
                if (binaryFunction4 != null) {
                    binaryFunction4.invoke(view.getId(), null);
                }
                transitionDialog.dismissAllowingStateLoss();
                return;
            case 26:
                PhotoAlbumFragment photoAlbumFragment = (PhotoAlbumFragment) this.target;
                photoAlbumFragment.requestPermission();
                return;
            case 27:
                ShootVideoFragment shootVideoFragment = (ShootVideoFragment) this.target;
                // With no preview request builder the click does nothing at all, and the flash
                // flag is left unchanged.
                CaptureRequest.Builder builder = shootVideoFragment.getPreviewRequestBuilder();
                if (builder != null) {
                    try {
                        if (shootVideoFragment.getFlashEnabled()) {
                            // FLASH_MODE 0 is FLASH_MODE_OFF. The icon is switched to match the
                            // new mode.
                            builder.set(CaptureRequest.FLASH_MODE, 0);
                            ((ShootVideoBinding) shootVideoFragment.getBinding()).flashIcon.setImageResource(R.drawable.ic_ali_video_record_flash_off);
                            CameraCaptureSession cameraCaptureSession = shootVideoFragment.getCaptureSession();
                            if (cameraCaptureSession != null) {
                                // The repeating request is rebuilt so that the running preview
                                // picks up the new flash mode. Without a session only the builder
                                // and the icon change, but the flag below still flips.
                                cameraCaptureSession.setRepeatingRequest(builder.build(), null, null);
                            }
                        } else {
                            // FLASH_MODE 2 is FLASH_MODE_TORCH, which keeps the light on
                            // continuously during preview and recording.
                            builder.set(CaptureRequest.FLASH_MODE, 2);
                            ((ShootVideoBinding) shootVideoFragment.getBinding()).flashIcon.setImageResource(R.drawable.ic_ali_video_record_flash_on);
                            CameraCaptureSession cameraCaptureSession2 = shootVideoFragment.getCaptureSession();
                            if (cameraCaptureSession2 != null) {
                                cameraCaptureSession2.setRepeatingRequest(builder.build(), null, null);
                            }
                        }
                    } catch (CameraAccessException e4) {
                        // A CameraAccessException leaves the method unchecked, so the flag below
                        // is not flipped on failure.
                        throw rethrow(e4);
                    }
                    // The flag is flipped after the request has been applied. For example, false
                    // becomes true once torch mode is set, and the next click then takes the off
                    // path.
                    shootVideoFragment.setFlashEnabled(!shootVideoFragment.getFlashEnabled());
                    return;
                }
                return;
            case 28:
                TabMusicFragment tabMusicFragment = (TabMusicFragment) this.target;
                tabMusicFragment.openChooseMusic();
                return;
            // Covers type == 29, the ViewFragment constructor.
            default:
                // Only reached with number 29 from the ViewFragment constructor; any other value
                // would make this cast fail.
                ViewFragment viewFragment = (ViewFragment) this.target;
                viewFragment.dismissAllowingStateLoss();
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original exception is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(e) to satisfy the
        // compiler; the method never returns.
        throw (T) thrown;
    }
}
