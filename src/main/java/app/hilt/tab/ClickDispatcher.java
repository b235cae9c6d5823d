/*
 * One click listener shared by many screens, bindings and dialogs. Each constructor stores its
 * argument as target and fixes the actionId for that type, and onClick switches on actionId to
 * cast target back and run the matching action. Ids 0 to 19 each have their own case, and the
 * default branch serves MediaPickerFragment, whose constructor sets 20. Since every constructor
 * sets both fields together, each cast in onClick matches the stored object. The actions toggle
 * views, switch the camera, dismiss dialogs, finish activities, open URLs or screens, and show
 * confirmation or picker dialogs.
 */
package app.hilt.tab;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import app.databinding2.AbstractPagerBinding;
import app.databinding2.ViewPagerBinding;
import app.databinding2.WheelPickerBinding;
import app.databinding3.PhotoAlbumBinding;
import app.databinding3.ShootVideoBinding;
import app.dialog.HelpFragment;
import app.dialogs.BaseDialogOwner;
import app.dialog.inject.IdentityListDialogFragment;
import app.dialog.inject.BannedNoticeDialogFragment;
import app.dialog.inject.GenderChooseDialogFragment;
import app.dialog.inject.CoverPickerDialogFragment;
import app.dialog.inject.ReleaseDialogFragment;
import app.file.UrlRouter;
import app.functional.BinaryFunction;
import app.dialog.inject.NoticeDialogFragment;
import app.web.bridge.MediaPickerFragment;

import jr.yaodian.repository.model.user.UserInfoEntity;
import jr.yaodian.repository.model.video.ActivityInfoEntity;
import jr.yaodian.repository.model.video.VideoEntity;
import jr.yaodian.shortvideo.fragment.ShootVideoFragment;
import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment;
import jr.yaodian.shortvideo.player.vm.AliVideoPlayViewModel;
import jr.yaodian.shortvideo.vm.ShootVideoViewModel;
import jr.yaodian.tv.ui.home.activity.ReleaseActivity;
import jr.yaodian.tv.ui.home.dialog.ReleaseDialog;
import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment;
import jr.yaodian.tv.ui.home.vm.ReleaseViewModel;
import jr.yaodian.tv.ui.personal.activity.AccountSafeActivity;
import jr.yaodian.tv.ui.personal.activity.EditIntroductionActivity;
import jr.yaodian.tv.ui.personal.activity.EditNameActivity;
import jr.yaodian.tv.ui.personal.fragment.PersonalFragment;
import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment;
import jr.yaodian.tv.ui.personal.vm.PersonalNewViewModel;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Set once by the constructor. It picks the onClick branch and, with it, the type that target
     * is cast to.
     */
    public final int actionId;
    /**
     * The object the action works on; its runtime type is the one its constructor paired with
     * actionId.
     */
    public final Object target;

    /**
     * Id 20 has no case of its own, so onClick handles it in the default branch.
     */
    public ClickDispatcher(MediaPickerFragment mediaPickerFragment) {
        this.actionId = 20;
        this.target = mediaPickerFragment;
    }

    public ClickDispatcher(WheelPickerBinding wheelPickerBinding) {
        this.actionId = 11;
        this.target = wheelPickerBinding;
    }

    public ClickDispatcher(ViewPagerBinding viewPagerBinding) {
        this.actionId = 10;
        this.target = viewPagerBinding;
    }

    public ClickDispatcher(AbstractPagerBinding abstractPagerBinding) {
        this.actionId = 19;
        this.target = abstractPagerBinding;
    }

    public ClickDispatcher(ShootVideoFragment shootVideoFragment) {
        this.actionId = 1;
        this.target = shootVideoFragment;
    }

    public ClickDispatcher(AliVideoPlayFragment aliVideoPlayFragment) {
        this.actionId = 3;
        this.target = aliVideoPlayFragment;
    }

    public ClickDispatcher(ReleaseActivity releaseActivity) {
        this.actionId = 4;
        this.target = releaseActivity;
    }

    public ClickDispatcher(ReleaseDialog releaseDialog) {
        this.actionId = 5;
        this.target = releaseDialog;
    }

    public ClickDispatcher(HomeTitleFragment homeTitleFragment) {
        this.actionId = 6;
        this.target = homeTitleFragment;
    }

    public ClickDispatcher(AccountSafeActivity accountSafeActivity) {
        this.actionId = 8;
        this.target = accountSafeActivity;
    }

    public ClickDispatcher(EditNameActivity editNameActivity) {
        this.actionId = 9;
        this.target = editNameActivity;
    }

    public ClickDispatcher(PersonalFragment personalFragment) {
        this.actionId = 17;
        this.target = personalFragment;
    }

    public ClickDispatcher(PersonalNewFragment personalNewFragment) {
        this.actionId = 18;
        this.target = personalNewFragment;
    }

    public ClickDispatcher(PhotoAlbumBinding photoAlbumBinding) {
        this.actionId = 0;
        this.target = photoAlbumBinding;
    }

    public ClickDispatcher(NoticeDialogFragment noticeDialogFragment) {
        this.actionId = 7;
        this.target = noticeDialogFragment;
    }

    public ClickDispatcher(BaseDialogOwner baseDialogOwner) {
        this.actionId = 2;
        this.target = baseDialogOwner;
    }

    public ClickDispatcher(IdentityListDialogFragment identityListDialogFragment) {
        this.actionId = 12;
        this.target = identityListDialogFragment;
    }

    public ClickDispatcher(CoverPickerDialogFragment coverPickerDialogFragment) {
        this.actionId = 13;
        this.target = coverPickerDialogFragment;
    }

    public ClickDispatcher(BannedNoticeDialogFragment bannedNoticeDialogFragment) {
        this.actionId = 14;
        this.target = bannedNoticeDialogFragment;
    }

    public ClickDispatcher(GenderChooseDialogFragment genderChooseDialogFragment) {
        this.actionId = 15;
        this.target = genderChooseDialogFragment;
    }

    public ClickDispatcher(ReleaseDialogFragment releaseDialogFragment) {
        this.actionId = 16;
        this.target = releaseDialogFragment;
    }

    /**
     * The clicked view is used only by cases 10, 16 and 19; the other cases act on target alone.
     */
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                PhotoAlbumBinding binding = (PhotoAlbumBinding) this.target;
                // Case 0 swaps the list and the completion text on each click.
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // The list and completeText swap places: when the list is shown, the text keeps
                // its space but is not drawn.
                if (binding.recyclerView.getVisibility() == View.GONE) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.completeText.setVisibility(View.INVISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.completeText.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1: {
                ShootVideoFragment fragment = (ShootVideoFragment) this.target;
                SparseIntArray sparseIntArray = ShootVideoFragment.DEFAULT_ORIENTATIONS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ShootVideoViewModel viewModel = fragment.getViewModel();
                boolean recording = false;
                // A missing view model, a missing LiveData or a null value all count as not
                // recording, so the camera switch goes ahead.
                if (viewModel != null) {
                    LiveData<Boolean> liveData = viewModel.isRecording();
                    if (liveData != null) {
                        recording = Intrinsics.areEqual(liveData.getValue(), Boolean.TRUE);
                    }
                }
                // A click during recording is ignored, so the camera is never switched
                // mid-recording.
                if (recording) {
                    return;
                }
                // Uses the index from before the flip. Leaving camera 0 hides countText and
                // leaving camera 1 shows it. For example, index 0 hides the text and then becomes
                // 1.
                if (fragment.getCameraIndex() == 0) {
                    ((ShootVideoBinding) fragment.getBinding()).countText.setVisibility(View.GONE);
                } else {
                    ((ShootVideoBinding) fragment.getBinding()).countText.setVisibility(View.VISIBLE);
                }
                // Index 1 becomes 0, and 0 or any other value becomes 1.
                fragment.setCameraIndex(fragment.getCameraIndex() == 1 ? 0 : 1);
                // The old camera is closed before the fragment's onResume is called directly, so
                // the resume path runs with the new index and no camera is held open.
                fragment.closeCamera();
                fragment.onResume();
                return;
            }
            case 2: {
                // Cases 2, 5, 8, 9 and 12 to 15 only dismiss their dialog or finish their
                // activity. dismissAllowingStateLoss also works after the host's state has been
                // saved.
                BaseDialogOwner dialog = (BaseDialogOwner) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 3: {
                AliVideoPlayFragment fragment = (AliVideoPlayFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AliVideoPlayViewModel viewModel = fragment.getViewModel();
                // The URL is opened only when every link is present: view model, LiveData, video,
                // activity info with a non-zero id, and a jump URL. Any missing link makes the
                // click do nothing.
                if (viewModel != null) {
                    LiveData<VideoEntity> liveData = viewModel.getVideoInfo();
                    if (liveData != null) {
                        VideoEntity videoEntity = liveData.getValue();
                        if (videoEntity != null) {
                            ActivityInfoEntity activityInfo = videoEntity.getActivityInfo();
                            if (activityInfo != null && activityInfo.getId() != 0) {
                                String jumpUrl = activityInfo.getJumpUrl();
                                if (jumpUrl != null) {
                                    UrlRouter.openUrl(fragment.requireActivity(), jumpUrl);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                ReleaseActivity activity = (ReleaseActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ReleaseViewModel viewModel2 = activity.getViewModel();
                if (viewModel2 != null) {
                    // Asks for confirmation if a description value is set, even an empty one, or
                    // if at least one picture URL exists. With neither, the activity finishes at
                    // once below.
                    if ((viewModel2.getDescriptionLiveData().getValue() != null) || !viewModel2.getPicUrls().isEmpty()) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
                        HelpFragment fragment2 = new HelpFragment();
                        // Whatever id or data the dialog reports, the callback finishes through
                        // the view model and returns true.
                        fragment2.clickCallback = (id, data) -> { viewModel2.finish(); return true; };
                        // If show throws, for example after the activity's state has been saved,
                        // the trace is printed and the activity stays open with no dialog.
                        try {
                            fragment2.show(manager, HelpFragment.class.getSimpleName());
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    viewModel2.finish();
                    return;
                }
                return;
            }
            case 5: {
                ReleaseDialog dialog2 = (ReleaseDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.dismissAllowingStateLoss();
                return;
            }
            case 6: {
                HomeTitleFragment fragment3 = (HomeTitleFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                FragmentActivity requireActivity = fragment3.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The fixed URL is passed to UrlRouter as written.
                UrlRouter.openUrl(requireActivity, "weexpage://pages.example/views/mine/LoveNote.js?keyboardEnable=1&immersion=0&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0");
                return;
            }
            case 7: {
                NoticeDialogFragment dialog3 = (NoticeDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                // Sends the user to the system Wi-Fi settings through the dialog's own
                // startIntent.
                dialog3.startIntent(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            }
            case 8: {
                AccountSafeActivity activity2 = (AccountSafeActivity) this.target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                return;
            }
            case 9: {
                EditNameActivity activity3 = (EditNameActivity) this.target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.finish();
                return;
            }
            case 10: {
                ViewPagerBinding binding2 = (ViewPagerBinding) this.target;
                Intrinsics.checkNotNullParameter(binding2, "$this_with");
                // Cases 10 and 19 jump the pager to page 0 without animation, but only when the
                // clicked view is not already selected.
                if (!view.isSelected()) {
                    binding2.pager.setCurrentItem(0, false);
                    return;
                }
                return;
            }
            case 11: {
                WheelPickerBinding binding3 = (WheelPickerBinding) this.target;
                Intrinsics.checkNotNullParameter(binding3, "$this_apply");
                ImageView ivIcon = binding3.iconImage;
                // Each click flips the icon's selected state.
                ivIcon.setSelected(!ivIcon.isSelected());
                return;
            }
            case 12: {
                IdentityListDialogFragment dialog4 = (IdentityListDialogFragment) this.target;
                int dialogCode = IdentityListDialogFragment.dialogCode;
                Intrinsics.checkNotNullParameter(dialog4, "this$0");
                dialog4.dismissAllowingStateLoss();
                return;
            }
            case 13: {
                CoverPickerDialogFragment dialog5 = (CoverPickerDialogFragment) this.target;
                int dialogCode = CoverPickerDialogFragment.dialogCode;
                Intrinsics.checkNotNullParameter(dialog5, "this$0");
                dialog5.dismissAllowingStateLoss();
                return;
            }
            case 14: {
                BannedNoticeDialogFragment dialog6 = (BannedNoticeDialogFragment) this.target;
                int dialogCode = BannedNoticeDialogFragment.dialogCode;
                Intrinsics.checkNotNullParameter(dialog6, "this$0");
                dialog6.dismissAllowingStateLoss();
                return;
            }
            case 15: {
                GenderChooseDialogFragment dialog7 = (GenderChooseDialogFragment) this.target;
                int dialogCode = GenderChooseDialogFragment.defaultValue;
                Intrinsics.checkNotNullParameter(dialog7, "this$0");
                dialog7.dismissAllowingStateLoss();
                return;
            }
            case 16: {
                ReleaseDialogFragment dialog8 = (ReleaseDialogFragment) this.target;
                int dialogCode = ReleaseDialogFragment.dialogCode;
                Intrinsics.checkNotNullParameter(dialog8, "this$0");
                // Hands the clicked view's id to the callback with null data, then dismisses. If
                // no callback is set, the dialog is still dismissed.
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> binaryFunction = dialog8.callback;
                if (binaryFunction != null) {
                    binaryFunction.invoke(view.getId(), null);
                }
                dialog8.dismissAllowingStateLoss();
                return;
            }
            case 17: {
                PersonalFragment fragment4 = (PersonalFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                fragment4.startActivity(new Intent(fragment4.requireContext(), EditIntroductionActivity.class));
                return;
            }
            case 18: {
                PersonalNewFragment fragment5 = (PersonalNewFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                PersonalNewViewModel viewModel3 = fragment5.getViewModel();
                // Nothing is shown if the view model or its LiveData is missing.
                if (viewModel3 != null) {
                    LiveData<UserInfoEntity> liveData2 = viewModel3.getUserInfo();
                    if (liveData2 != null) {
                        // Uses the child fragment manager, so the picker is owned by this fragment
                        // rather than by the activity.
                        FragmentManager fragmentManager = fragment5.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                        UserInfoEntity userInfo = liveData2.getValue();
                        Integer coverId;
                        int intValue;
                        // A missing user or cover id falls back to -1, and a missing image URL
                        // falls back to an empty string. The LiveData is read twice, once for each
                        // field.
                        if (userInfo != null && (coverId = userInfo.getCoverId()) != null) {
                            intValue = coverId;
                        } else {
                            intValue = -1;
                        }
                        UserInfoEntity latestUserInfo = liveData2.getValue();
                        String imgUrl;
                        if (latestUserInfo == null || (imgUrl = latestUserInfo.getImgUrl()) == null) {
                            imgUrl = "";
                        }
                        CoverPickerDialogFragment dialog9 = new CoverPickerDialogFragment();
                        Bundle bundle = new Bundle();
                        // The picker receives its starting cover id and image through its
                        // arguments Bundle, so the values survive fragment recreation.
                        bundle.putInt("cover_id", intValue);
                        bundle.putString("cover_img", imgUrl);
                        dialog9.setArguments(bundle);
                        // Same as case 4: if showing fails, the trace is printed and no picker
                        // appears.
                        try {
                            dialog9.show(fragmentManager, CoverPickerDialogFragment.class.getSimpleName());
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 19: {
                AbstractPagerBinding binding4 = (AbstractPagerBinding) this.target;
                Intrinsics.checkNotNullParameter(binding4, "$this_with");
                if (!view.isSelected()) {
                    binding4.pager.setCurrentItem(0, false);
                    return;
                }
                return;
            }
            default: {
                MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) this.target;
                Intrinsics.checkNotNullParameter(mediaPickerFragment, "this$0");
                // Tells the listener the picker is closing before it is dismissed. A null listener
                // skips only that notice.
                MediaPickerFragment.OnFilesSelectedListener onFilesSelectedListener = mediaPickerFragment.getListener();
                if (onFilesSelectedListener != null) {
                    onFilesSelectedListener.onDismiss();
                }
                mediaPickerFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
