/*
 * Routes click events from many screens through one listener class. Each constructor stores its
 * target object together with a kind number, and onClick switches on that number, casts the target
 * back to its type and runs the matching action. Actions include closing dialogs or activities,
 * running an optional callback before dismissing, starting activities, saving a flag and posting
 * an event, and resetting pagers. Each of the eighteen constructors fixes a distinct kind from 0
 * to 17, and kind 17 is served by the default branch.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.jiguang.api.utils.JCollectionAuth;

import app.databinding2.ViewPagerContentBinding;
import app.databinding2.AbstractThreeTextPagerBinding;

import kotlin.jvm.internal.Intrinsics;
import app.file.LoginRedirectUtils;
import app.file.UrlRouter;
import app.functional.BinaryFunction;
import app.ui2.MmkvHelper;
import com.tencent.mmkv.MMKV;
import app.web.bridge.MediaPickerFragment;
import app.onboarding2.GuideFragment;
import app.hilt.fragment.MyHelpLikeCollectionFragment;
import app.dialog.inject.AvatarPickerFragment;
import app.dialog.inject.IdentityListDialogFragment;
import app.dialog.inject.BannedNoticeDialogFragment;
import app.dialog.inject.GenderChooseDialogFragment;
import app.dialog.inject.DismissableDialogFragment;
import event.EventPoster;
import dialog.ConfirmDialogFragment;

import jr.yaodian.repository.network.Api;
import jr.yaodian.tv.ui.home.activity.MainActivity;
import jr.yaodian.tv.ui.home.activity.ReleaseIdleActivity;
import jr.yaodian.tv.ui.home.dialog.HomeTipsDialog;
import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment;
import jr.yaodian.tv.ui.personal.activity.AvatarSettingActivity;
import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity;
import jr.yaodian.tv.ui.personal.activity.PersonalAvatarActivity;
import jr.yaodian.tv.ui.personal.fragment.ChooseBackgroundFragment;
import jr.yaodian.tv.ui.widget.ReleaseCoverView;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Chosen by the constructor and never changed. It decides which cast onClick applies to
     * target, so a kind must always be paired with an object of the type its case expects.
     */
    public final int kind;
    /**
     * Holds the screen, dialog, view or binding the click acts on; it is typed as Object because
     * every kind shares this one field.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 closes the tips dialog. The Intrinsics check throws if target is null,
                // before any action runs.
                HomeTipsDialog dialog = (HomeTipsDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.closeDialog();
                return;
            case 1:
                HelpFragment helpfragment = (HelpFragment) this.target;
                Intrinsics.checkNotNullParameter(helpfragment, "this$0");
                // The callback gets the clicked view's id and a null second argument. Its Boolean
                // result is ignored, and the dialog is dismissed whether or not a callback is set.
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> binaryfunction = helpfragment.clickCallback;
                if (binaryfunction != null) {
                    binaryfunction.invoke(view.getId(), null);
                }
                // dismissAllowingStateLoss lets the dismissal go through even after the host has
                // saved its state.
                helpfragment.dismissAllowingStateLoss();
                return;
            case 2:
                HomeTitleFragment homefragment = (HomeTitleFragment) this.target;
                Intrinsics.checkNotNullParameter(homefragment, "this$0");
                // Kind 2 opens ReleaseIdleActivity from the fragment's context; requireContext
                // throws if the fragment is not attached.
                homefragment.startActivity(new Intent(homefragment.requireContext(), ReleaseIdleActivity.class));
                return;
            case 3:
                ConfirmDialogFragment confirmdialogfragment = (ConfirmDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(confirmdialogfragment, "this$0");
                // Kind 3 runs these steps in order: store true under the key agreement through
                // MmkvHelper, call JCollectionAuth.setAuth with true, post event 5, then dismiss.
                MmkvHelper.INSTANCE.withMmkv("", MMKV.SINGLE_PROCESS_MODE, mmkv -> mmkv.putBoolean("agreement", true));
                Context requirecontext = confirmdialogfragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requirecontext, "requireContext()");
                JCollectionAuth.setAuth(requirecontext, true);
                EventPoster.INSTANCE.post(5, null);
                confirmdialogfragment.dismissAllowingStateLoss();
                return;
            case 4:
                GuideFragment guidefragment = (GuideFragment) this.target;
                Intrinsics.checkNotNullParameter(guidefragment, "this$0");
                // Kind 4 does nothing when the fragment has no activity. Otherwise it starts
                // MainActivity only when redirectIfLoggedIn returns false, and the activity
                // finishes in both cases.
                Activity activity = guidefragment.getActivity();
                if (activity != null) {
                    if (!LoginRedirectUtils.redirectIfLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    }
                    activity.finish();
                    return;
                }
                return;
            case 5:
                // Kinds 5 and 6 only finish the target activity.
                Activity activity2 = (AvatarSettingActivity) this.target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                return;
            case 6:
                Activity activity3 = (EditPersonalInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.finish();
                return;
            case 7:
                Activity activity4 = (PersonalAvatarActivity) this.target;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // Kind 7 starts AvatarSettingActivity first and then finishes itself, so the new
                // screen takes this one's place.
                activity4.startActivity(new Intent(activity4, AvatarSettingActivity.class));
                activity4.finish();
                return;
            case 8:
                ViewPagerContentBinding viewpagercontentbinding = (ViewPagerContentBinding) this.target;
                Intrinsics.checkNotNullParameter(viewpagercontentbinding, "$this_with");
                // Kinds 8 and 15: a click on an unselected view jumps the pager to page 0 without
                // the smooth-scroll animation, and a click on an already selected view does
                // nothing.
                if (!view.isSelected()) {
                    viewpagercontentbinding.pager.setCurrentItem(0, false);
                    return;
                }
                return;
            case 9:
                DismissableDialogFragment dismissabledialogfragment = (DismissableDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(dismissabledialogfragment, "this$0");
                // Kinds 9 and 12 follow the same pattern as kind 1: an optional callback with the
                // view id, then dismiss.
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> binaryfunction2 = dismissabledialogfragment.callback;
                if (binaryfunction2 != null) {
                    binaryfunction2.invoke(view.getId(), null);
                }
                dismissabledialogfragment.dismissAllowingStateLoss();
                return;
            case 10:
                IdentityListDialogFragment identityDialog = (IdentityListDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(identityDialog, "this$0");
                // Kind 10 opens a fixed web address through UrlRouter from the host activity, and
                // the dialog stays open. requireActivity throws when the dialog is detached.
                FragmentActivity requireactivity = identityDialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireactivity, "requireActivity()");
                Api api = Api.INSTANCE;
                UrlRouter.openUrl(requireactivity,
                        "https://web.example/h5/tigerluck/#/identityList?immersion=1&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0");
                return;
            case 11:
                BannedNoticeDialogFragment bannedDialog = (BannedNoticeDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(bannedDialog, "this$0");
                // Kind 11 only dismisses the notice dialog.
                bannedDialog.dismissAllowingStateLoss();
                return;
            case 12:
                GenderChooseDialogFragment genderDialog = (GenderChooseDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(genderDialog, "this$0");
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> binaryfunction3 = genderDialog.callback;
                if (binaryfunction3 != null) {
                    binaryfunction3.invoke(view.getId(), null);
                }
                genderDialog.dismissAllowingStateLoss();
                return;
            case 13:
                AvatarPickerFragment avatarpickerfragment = (AvatarPickerFragment) this.target;
                Intrinsics.checkNotNullParameter(avatarpickerfragment, "this$0");
                // Kind 13 delegates to the fragment's own handler, passing false.
                avatarpickerfragment.handleClick(false);
                return;
            case 14:
                ChooseBackgroundFragment choosebackgroundfragment = (ChooseBackgroundFragment) this.target;
                Intrinsics.checkNotNullParameter(choosebackgroundfragment, "this$0");
                Activity activity5 = choosebackgroundfragment.getActivity();
                if (activity5 != null) {
                    // Kind 14 finishes the host activity when there is one and otherwise does
                    // nothing.
                    activity5.finish();
                    return;
                }
                return;
            case 15:
                AbstractThreeTextPagerBinding dataBinding = (AbstractThreeTextPagerBinding) this.target;
                Intrinsics.checkNotNullParameter(dataBinding, "$this_with");
                if (!view.isSelected()) {
                    dataBinding.pager.setCurrentItem(0, false);
                    return;
                }
                return;
            case 16:
                MediaPickerFragment mediapickerfragment = (MediaPickerFragment) this.target;
                Intrinsics.checkNotNullParameter(mediapickerfragment, "this$0");
                // Kind 16 asks the fragment to open its picker with the argument 1.
                mediapickerfragment.openPicker(1);
                return;
            default:
                // Every kind not matched above lands here, which for the constructors shown is
                // only kind 17 from the ReleaseCoverView constructor. The listener, when present,
                // is told the cover was cleared.
                ReleaseCoverView releasecoverview = (ReleaseCoverView) this.target;
                Intrinsics.checkNotNullParameter(releasecoverview, "this$0");
                ReleaseCoverView.ImageSelectedListener imageselectedlistener = releasecoverview.listener;
                if (imageselectedlistener != null) {
                    imageselectedlistener.onCoverCleared(releasecoverview);
                    return;
                }
                return;
        }
    }

    /**
     * Each constructor below fixes one kind, so the parameter type decides which branch onClick
     * will take.
     */
    public ViewClickDispatcher(MediaPickerFragment mediapickerfragment) {
        this.kind = 16;
        this.target = mediapickerfragment;
    }

    public ViewClickDispatcher(ViewPagerContentBinding dataBinding) {
        this.kind = 8;
        this.target = dataBinding;
    }

    public ViewClickDispatcher(AbstractThreeTextPagerBinding dataBinding) {
        this.kind = 15;
        this.target = dataBinding;
    }

    public ViewClickDispatcher(HomeTipsDialog homeTipsDialog) {
        this.kind = 0;
        this.target = homeTipsDialog;
    }

    public ViewClickDispatcher(HomeTitleFragment homeTitleFragment) {
        this.kind = 2;
        this.target = homeTitleFragment;
    }

    public ViewClickDispatcher(AvatarSettingActivity avatarSettingActivity) {
        this.kind = 5;
        this.target = avatarSettingActivity;
    }

    public ViewClickDispatcher(EditPersonalInfoActivity editPersonalInfoActivity) {
        this.kind = 6;
        this.target = editPersonalInfoActivity;
    }

    public ViewClickDispatcher(PersonalAvatarActivity personalAvatarActivity) {
        this.kind = 7;
        this.target = personalAvatarActivity;
    }

    public ViewClickDispatcher(ChooseBackgroundFragment chooseBackgroundFragment) {
        this.kind = 14;
        this.target = chooseBackgroundFragment;
    }

    public ViewClickDispatcher(ReleaseCoverView releaseCoverView) {
        // Kind 17 has no case label and is handled by the default branch.
        this.kind = 17;
        this.target = releaseCoverView;
    }

    public ViewClickDispatcher(HelpFragment helpFragment) {
        this.kind = 1;
        this.target = helpFragment;
    }

    public ViewClickDispatcher(ConfirmDialogFragment confirmDialogFragment) {
        this.kind = 3;
        this.target = confirmDialogFragment;
    }

    public ViewClickDispatcher(GuideFragment guideFragment) {
        this.kind = 4;
        this.target = guideFragment;
    }

    public ViewClickDispatcher(DismissableDialogFragment dismissableDialogFragment) {
        this.kind = 9;
        this.target = dismissableDialogFragment;
    }

    public ViewClickDispatcher(IdentityListDialogFragment identityListDialogFragment) {
        this.kind = 10;
        this.target = identityListDialogFragment;
    }

    public ViewClickDispatcher(BannedNoticeDialogFragment bannedNoticeDialogFragment) {
        this.kind = 11;
        this.target = bannedNoticeDialogFragment;
    }

    public ViewClickDispatcher(GenderChooseDialogFragment genderChooseDialogFragment) {
        this.kind = 12;
        this.target = genderChooseDialogFragment;
    }

    public ViewClickDispatcher(AvatarPickerFragment avatarPickerFragment) {
        this.kind = 13;
        this.target = avatarPickerFragment;
    }
}
