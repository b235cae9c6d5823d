/*
 * Routes View clicks to one of 29 kinds of screen, dialog, view or callback. Each constructor
 * stores its argument in target and fixes a matching type code, and onClick switches on that code,
 * casts target back to that class and runs one action. The actions include finishing an activity,
 * dismissing a dialog after an optional callback, reloading a list, opening the video gallery,
 * removing a PasterItem, saving music and logging out. Both fields are final, so a listener serves
 * one target for its lifetime, and each case's cast must stay paired with the constructor that set
 * its code.
 */
package app.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.databinding3.ReleaseVideoBaseBinding;
import app.databinding.BaseMaskingWordBinding;
import dialog.TaskConfirmDialog;
import event.EventPoster;
import app.file.LoginRedirectUtils;
import app.injection.PictureResultListener;
import app.live.dialog.AddMaskingWordDialog;
import app.live.dialog.AlbumPermissionDialog;
import app.live.dialog.ConfirmBlackDialog;
import app.live.dialog.EndTipDialog;
import app.live.dialog.PermissionDialog;
import app.dialog.SettingsFragment;
import app.dialog2.HomeVideoPermissionDialog;
import app.dialog2.ReleaseVideoCloseDialog;
import app.dialog2.WorkPermissionDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.common.base.BaseDialogFragment;
import com.common.smartRefresh.BaseSmartRefreshFragment;
import com.telbevex.weex.CaptureQRActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.yalantis.ucrop.GlideEngine;

import jr.yaodian.live.activity.LiveBannedActivity;
import jr.yaodian.live.activity.LiveIllegalActivity;
import jr.yaodian.live.activity.LiveSettingActivity;
import jr.yaodian.live.dialog.LiveUserManageDialog;
import jr.yaodian.message.R;
import jr.yaodian.message.ui.widget.ConversationListHeaderView;
import jr.yaodian.repository.model.video.MusicEntity;
import jr.yaodian.shortvideo.activity.ReleaseAllActivity;
import jr.yaodian.shortvideo.activity.ShootVideoActivity;
import jr.yaodian.shortvideo.dialog.RecordFaceDialog;
import jr.yaodian.shortvideo.dialog.TransitionDialog;
import jr.yaodian.shortvideo.activity.VideoPreviewActivity;
import jr.yaodian.shortvideo.ext.UploadVideoManager;
import jr.yaodian.shortvideo.fragment.PhotoAlbumFragment;
import jr.yaodian.shortvideo.fragment.TabMusicFragment;
import jr.yaodian.shortvideo.player.widget.CollectLoveView;
import jr.yaodian.shortvideo.vm.TabMusicModel;
import jr.yaodian.shortvideo.widget.OverlayThumbLineBar;
import jr.yaodian.shortvideo.widget.PasterItem;
import jr.yaodian.shortvideo.widget.ThumbLineOverlay;
import jr.yaodian.tv.base.SmartRefreshFragment;
import jr.yaodian.tv.ui.home.activity.ImageBrowsingActivity;


//负责处理点击事件
public final class ClickListener implements View.OnClickListener {
    /**
     * Held as Object so that one class can serve every target type; the cast in onClick is correct
     * only because type records which constructor stored it.
     */
    public final Object target;
    /**
     * Each constructor fixes a distinct number from 0 to 29 save 2, and no constructor assigns any
     * other value. (PictureSelector's capture-button click, 2, which the shrinker had merged in here,
     * is left to that library: the app creates none.)
     */
    public final int type;

    /**
     * Every constructor has the same shape: it stores the argument and fixes its own type code. A
     * new target class needs a new constructor, an unused code and a matching case in onClick.
     */
    public ClickListener(TaskConfirmDialog o) {
        type=12;
        target=o;
    }

    public ClickListener(BaseSmartRefreshFragment o) {
        type=0;
        target=o;
    }

    public ClickListener(CaptureQRActivity o) {
        type=1;
        target=o;
    }

    public ClickListener(EndTipDialog o) {
        type=9;
        target=o;
    }

    public ClickListener(PermissionDialog o) {
        type=10;
        target=o;
    }

    public ClickListener(AddMaskingWordDialog o) {
        type=6;
        target=o;
    }

    public ClickListener(AlbumPermissionDialog o) {
        type=7;
        target=o;
    }

    public ClickListener(ConfirmBlackDialog o) {
        type=8;
        target=o;
    }

    public ClickListener(LiveBannedActivity o) {
        type=3;
        target=o;
    }

    public ClickListener(LiveIllegalActivity o) {
        type=4;
        target=o;
    }

    public ClickListener(LiveSettingActivity o) {
        type=5;
        target=o;
    }

    public ClickListener(LiveUserManageDialog o) {
        type=11;
        target=o;
    }

    public ClickListener(ConversationListHeaderView o) {
        type=14;
        target=o;
    }

    public ClickListener(ReleaseAllActivity o) {
        type=15;
        target=o;
    }

    public ClickListener(ShootVideoActivity o) {
        type=17;
        target=o;
    }

    public ClickListener(RecordFaceDialog o) {
        type=19;
        target=o;
    }

    public ClickListener(TransitionDialog o) {
        type=21;
        target=o;
    }

    public ClickListener(PhotoAlbumFragment o) {
        type=23;
        target=o;
    }

    public ClickListener(TabMusicFragment o) {
        type=24;
        target=o;
    }

    public ClickListener(CollectLoveView o) {
        type=25;
        target=o;
    }

    public ClickListener(PasterItem o) {
        type=26;
        target=o;
    }

    public ClickListener(SmartRefreshFragment o) {
        type=27;
        target=o;
    }

    public ClickListener(ImageBrowsingActivity o) {
        type=28;
        target=o;
    }

    public ClickListener(SettingsFragment o) {
        type=29;
        target=o;
    }

    /**
     * Accepts any Function1 taking an Integer; case 13 discards its result.
     */
    public ClickListener(kotlin.jvm.functions.Function1<Integer, ?> o) {
        type=13;
        target=o;
    }

    public ClickListener(ReleaseVideoBaseBinding o) {
        type=16;
        target=o;
    }

    public ClickListener(HomeVideoPermissionDialog o) {
        type=18;
        target=o;
    }

    public ClickListener(ReleaseVideoCloseDialog o) {
        type=20;
        target=o;
    }

    public ClickListener(WorkPermissionDialog o) {
        type=22;
        target=o;
    }

    /**
     * Each case ends in return, so exactly one action runs per click. The clicked view v is read
     * only for its id in the callback cases and for its selected state in case 19.
     */
    @Override
    public final void onClick(View v) {
        switch (type){
            case 0: {
                BaseSmartRefreshFragment fragment = (BaseSmartRefreshFragment) target;
                // Calls loadData with true on the fragment; case 27 does the same for
                // SmartRefreshFragment.
                fragment.loadData(true);
                return;
            }
            case 1: {
                CaptureQRActivity activity = (CaptureQRActivity) target;
                // Cases 1, 3, 4, 5 and 28 only finish the activity held as target.
                activity.finish();
                return;
            }
            case 3: {
                LiveBannedActivity activity = (LiveBannedActivity) target;
                activity.finish();
                return;
            }
            case 4: {
                LiveIllegalActivity activity = (LiveIllegalActivity) target;
                activity.finish();
                return;
            }
            case 5: {
                LiveSettingActivity activity = (LiveSettingActivity) target;
                activity.finish();
                return;
            }
            case 6: {
                AddMaskingWordDialog dialog = (AddMaskingWordDialog) target;
                // The keyboard is hidden through the masking-word field before the dialog is
                // dismissed, while that field still belongs to the dialog.
                KeyboardUtils.hideSoftInput(dialog.getChildBinding().etMaskingWord);
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 7: {
                AlbumPermissionDialog dialog = (AlbumPermissionDialog) target;
                // Callback cases 7, 9, 12, 21 and 22 read the dialog's clickCallback, call it only
                // when it is set, pass the clicked view's id, and ignore its Boolean result. The
                // dialog is dismissed afterwards either way, so a missing callback still closes
                // it.
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> listener = dialog.clickCallback;
                if (listener != null) {
                    listener.invoke(v.getId(), null);
                }
                // dismissAllowingStateLoss dismisses without the exception that a plain dismiss
                // throws once the host's state has been saved.
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 8: {
                ConfirmBlackDialog dialog = (ConfirmBlackDialog) target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 9: {
                EndTipDialog dialog = (EndTipDialog) target;
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> listener = dialog.clickCallback;
                if (listener != null) {
                    listener.invoke(v.getId(), null);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 10: {
                PermissionDialog dialog = (PermissionDialog) target;
                // The host activity is finished before the dialog is dismissed. requireActivity
                // throws IllegalStateException if the dialog is not attached, and then the dismiss
                // does not run.
                dialog.requireActivity().finish();
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 11: {
                LiveUserManageDialog dialog = (LiveUserManageDialog) target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 12: {
                TaskConfirmDialog dialog = (TaskConfirmDialog) target;
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> listener = dialog.clickCallback;
                if (listener != null) {
                    listener.invoke(v.getId(), null);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 13: {
                // The cast is unchecked, but type 13 is set only by the Function1 constructor, so
                // target is that function; it receives the clicked view's id.
                kotlin.jvm.functions.Function1<Integer, ?> click = (kotlin.jvm.functions.Function1<Integer, ?>) target;
                click.invoke(v.getId());
                return;
            }
            case 14: {
                ConversationListHeaderView header = (ConversationListHeaderView) target;
                // Opens a conversation with a fixed id string and the string resource
                // txt_notify_message.
                header.openConversation("2700202", R.string.txt_notify_message);
                return;
            }
            case 15: {
                ReleaseAllActivity activity = (ReleaseAllActivity) target;
                // Switches the activity's view by passing the constant 2001 to changeView.
                activity.changeView(2001);
                return;
            }
            case 16: {
                // inserts a topic marker at the cursor
                ReleaseVideoBaseBinding binding = (ReleaseVideoBaseBinding) target;
                // The insert happens at the start of the selection, so any selected text stays in
                // place and moves after the inserted marker.
                int selectionStart = binding.contentEdit.getSelectionStart();
                binding.contentEdit.getEditableText().insert(selectionStart, "#");
                return;
            }
            case 17: {
                // Opens a gallery of videos only, without the camera entry, with images loaded by
                // GlideEngine.
                ShootVideoActivity activity = (ShootVideoActivity) target;
                // The longest video the gallery offers, in seconds.
                PictureSelectionModel model = PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo())
                        .isCamera(false).imageEngine(GlideEngine.INSTANCE).selectionMode(1)
                        .videoMaxSecond(UploadVideoManager.INSTANCE.getMaxDuration());
                // PictureResultListener receives this bundle together with the activity and
                // VideoPreviewActivity. It carries the keys video_info, video_path, media_video
                // and release, and the last two are set to true.
                Bundle bundle = new Bundle();
                bundle.putParcelable("video_info", null);
                bundle.putString("video_path", "");
                bundle.putBoolean("media_video", true);
                bundle.putBoolean("release", true);
                // The picked video opens the release preview with this bundle.
                model.isUseCustomCamera(true).forResult(new PictureResultListener(activity, VideoPreviewActivity.class, bundle));
                return;
            }
            case 18: {
                HomeVideoPermissionDialog dialog = (HomeVideoPermissionDialog) target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 19: {
                RecordFaceDialog dialog = (RecordFaceDialog) target;
                // Only a view that is not selected resets the face type to 0; a click on a
                // selected view does nothing.
                if (!v.isSelected()) {
                    dialog.setFaceType(0);
                }
                return;
            }
            case 20: {
                ReleaseVideoCloseDialog dialog = (ReleaseVideoCloseDialog) target;
                // Closes the whole host activity rather than only the dialog.
                dialog.requireActivity().finish();
                return;
            }
            case 21: {
                TransitionDialog dialog = (TransitionDialog) target;
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> listener = dialog.clickCallback;
                if (listener != null) {
                    listener.invoke(v.getId(), null);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 22: {
                WorkPermissionDialog dialog = (WorkPermissionDialog) target;
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> listener = dialog.clickCallback;
                if (listener != null) {
                    // Unlike the other callback cases, this one passes 2 rather than null as the
                    // second argument.
                    listener.invoke(v.getId(), 2);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 23: {
                PhotoAlbumFragment fragment = (PhotoAlbumFragment) target;
                // The album has no preview of its own. Inside the release screen (mode 2000) the
                // screen closes; shown as a dialog, event 10042 closes it.
                if (!fragment.isDialog()) {
                    // isDialog decides whether the click closes the host activity or only posts an
                    // event with a null payload.
                    fragment.requireActivity().finish();
                } else {
                    EventPoster.INSTANCE.post(10042, null);
                }
                return;
            }
            case 24: {
                TabMusicFragment fragment = (TabMusicFragment) target;
                // Nothing is saved unless both a selected MusicEntity and the fragment's view
                // model are present; if either is null, the click does nothing.
                MusicEntity music = fragment.getSelectedMusic();
                if (music != null) {
                    TabMusicModel model = fragment.getViewModel();
                    if (model != null) {
                        model.saveMusic(music);
                    }
                }
                return;
            }
            case 25: {
                CollectLoveView view = (CollectLoveView) target;
                // Collecting love takes an account: a tap while logged out leads to the login
                // screen; logged in, the click does nothing here.
                LoginRedirectUtils.redirectIfLoggedIn(view.getContext());
                return;
            }
            case 26: {
                PasterItem item = (PasterItem) target;
                // Removal runs in a fixed order: the item is flagged removed, its controller
                // removes the paster, its view leaves its parent, and then its overlay leaves the
                // thumb line bar.
                item.removed = true;
                item.controller.removePaster();
                ViewParent parent = item.view.getParent();
                // A view with no parent is not attached, so there is nothing to remove it from. An
                // attached view is assumed to sit in a ViewGroup.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(item.view);
                }
                OverlayThumbLineBar thumbLineBar = item.thumbLineBar;
                ThumbLineOverlay overlay = item.overlay;
                // The overlay is cleared only when both the bar and the overlay exist, and from
                // two places: its view from the bar's children and the overlay from the bar's
                // overlays collection, which keeps the two in step.
                if (thumbLineBar != null && overlay != null) {
                    thumbLineBar.removeView(overlay.overlayView);
                    thumbLineBar.overlays.remove(overlay);
                }
                return;
            }
            case 27: {
                SmartRefreshFragment fragment = (SmartRefreshFragment) target;
                fragment.loadData(true);
                return;
            }
            case 28: {
                ImageBrowsingActivity activity = (ImageBrowsingActivity) target;
                activity.finish();
                return;
            }
            // Only type 29 reaches this branch, because no constructor sets 2 or any value above
            // 29. It logs out and dismisses the SettingsFragment through logoutAndDismiss.
            default: {
                SettingsFragment dialog = (SettingsFragment) target;
                jr.yaodian.tv.ui.home.dialog.LogoutAndDismissKt.logoutAndDismiss(dialog);
                return;
            }
        }
    }
}
