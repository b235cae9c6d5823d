/*
 * Handles clicks for many unrelated screens through one listener. Each constructor takes one
 * target type and fixes a matching kind code. onClick switches on that code, casts target back to
 * that type and acts on it. The actions are opening routes or URLs, dismissing dialogs, finishing
 * activities, toggling a checkbox, switching pages, invoking dialog callbacks and starting a media
 * picker. Both fields are final, so a listener's action never changes after construction.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.jiguang.api.utils.JCollectionAuth;

import com.common.base.BaseDialogFragment;

import app.databinding2.ViewPagerContentBinding;
import app.databinding2.FragmentPersonalDynamicBinding;
import app.databinding2.CheckListBinding;
import app.databinding2.AbstractThreeTextPagerBinding;

import app.file.LoginRedirectUtils;
import app.file.UrlRouter;

import app.image.matrix.RouterKtKt;
import app.web.bridge.MediaPickerFragment;

import app.dialog.AccountFragment;
import app.dialog.inject.RealNameAuthFragment;
import app.dialog.inject.OptionDialogFragment;
import app.dialog.inject.CallbackDialogFragment;
import app.dialog.inject.DismissableDialogFragment;
import app.dialog.inject.AvatarPickerFragment;
import app.onboarding2.OnboardingFragment;
import dialog.ConfirmDialogFragment;

import jr.yaodian.repository.UserInfoManager;
import jr.yaodian.repository.model.video.BizDataEntity;
import jr.yaodian.tv.base.SmartRefreshFragment;
import jr.yaodian.tv.ui.home.activity.MainActivity;
import jr.yaodian.tv.ui.home.dialog.DailyKindnessDialog;
import jr.yaodian.tv.ui.personal.activity.EditIntroductionActivity;
import jr.yaodian.tv.ui.personal.activity.LogoutAccountActivity;
import jr.yaodian.tv.ui.personal.activity.PersonalAvatarActivity;
import jr.yaodian.tv.ui.personal.activity.PersonalDynamicActivity;


/**
 * One click listener shared by many screens; {@code kind} selects the action performed on {@code target}.
 */
public final class TaggedClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, to 0 or to a value from 2 to 19; onClick relies on it matching
     * the runtime type of target.
     */
    public final int kind;
    /**
     * Stored as given. Only kind 0 checks for null; the other kinds dereference it on click (kinds
     * 11, 17 and 18 only when the view is not selected).
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 2 to 18 have their own branches (kind 1, the short-video editor kit's own
        // caption-animation item click that the shrinker had merged in here, is left to that kit:
        // the app creates none); every other value, which only the
        // MediaPickerFragment constructor sets (19), falls into default.
        switch (kind) {
            case 0: {
                BizDataEntity bizDataEntity = (BizDataEntity) target;
                String projDetailUrl;
                // A null entity and a null detail URL both fall back to an empty string, so
                // openRoute never receives null; the assignment inside the condition keeps the URL
                // when both checks pass.
                if (bizDataEntity == null || (projDetailUrl = bizDataEntity.getProjDetailUrl()) == null) {
                    projDetailUrl = "";
                }
                RouterKtKt.openRoute(projDetailUrl);
                break;
            }
            case 2: {
                SmartRefreshFragment fragment = (SmartRefreshFragment) target;
                // Reloads with true on every click; the target must be a SmartRefreshFragment or
                // the cast throws.
                fragment.loadData(true);
                break;
            }
            case 3: {
                DialogFragment dialog = (DailyKindnessDialog) target;
                // dismissAllowingStateLoss does not throw when the fragment state has already been
                // saved, unlike dismiss.
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 4: {
                AccountFragment fragment = (AccountFragment) target;
                // User info is cleared before the redirect check, and requireActivity throws
                // IllegalStateException if the fragment is detached; the redirect result is
                // ignored and the dialog is dismissed either way.
                UserInfoManager.INSTANCE.clearUserInfo();
                FragmentActivity activity = fragment.requireActivity();
                LoginRedirectUtils.redirectIfLoggedIn(activity);
                fragment.dismissAllowingStateLoss();
                break;
            }
            case 5: {
                CheckListBinding binding = (CheckListBinding) target;
                CheckBox checkBox = binding.checkBox;
                // Inverts the current state, so a checked box becomes unchecked and the reverse; a
                // click on the row acts like a click on the box.
                checkBox.setChecked(!checkBox.isChecked());
                break;
            }
            case 6: {
                Fragment fragment = (ConfirmDialogFragment) target;
                Context context = fragment.requireContext();
                // Context and activity are both required, so a detached fragment throws here;
                // setAuth with false always runs before the activity finishes.
                JCollectionAuth.setAuth(context, false);
                fragment.requireActivity().finish();
                break;
            }
            case 7: {
                Fragment fragment = (OnboardingFragment) target;
                Activity activity = fragment.getActivity();
                // A detached fragment has no activity, and then the click does nothing at all.
                if (activity != null) {
                    // Go to the main screen only when no login screen was opened.
                    if (!LoginRedirectUtils.redirectIfLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    }
                    // Runs whether the login screen or the main screen was opened.
                    activity.finish();
                }
                break;
            }
            case 8: {
                // Kinds 8, 9 and 10 differ only in the cast; each finishes the activity it was
                // built with.
                Activity activity = (EditIntroductionActivity) target;
                activity.finish();
                break;
            }
            case 9: {
                Activity activity = (LogoutAccountActivity) target;
                activity.finish();
                break;
            }
            case 10: {
                Activity activity = (PersonalDynamicActivity) target;
                activity.finish();
                break;
            }
            case 11: {
                ViewPagerContentBinding binding = (ViewPagerContentBinding) target;
                // Moves to page index 1 without animation only when the clicked view is not
                // selected; a selected view leaves the pager where it is.
                if (!v.isSelected()) {
                    binding.pager.setCurrentItem(1, false);
                }
                break;
            }
            case 12: {
                DialogFragment dialog = (DismissableDialogFragment) target;
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 13: {
                Fragment fragment = (RealNameAuthFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                // Opens a fixed URL in the host activity; this branch does not dismiss the
                // fragment.
                UrlRouter.openUrl(activity,
                        "https://web.app.example/h5/tigerluck/#/realname?immersion=1&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0");
                break;
            }
            case 14: {
                BaseDialogFragment dialog = (CallbackDialogFragment) target;
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> callback = dialog.clickCallback;
                if (callback != null) {
                    // Passes 0 and null and ignores the Boolean result; unlike kind 15, the dialog
                    // is not dismissed here.
                    callback.invoke(0, null);
                }
                break;
            }
            case 15: {
                OptionDialogFragment dialog = (OptionDialogFragment) target;
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> callback = dialog.callback;
                if (callback != null) {
                    // The clicked view's id tells the callback which option was chosen, so one
                    // listener can serve every option view; the Boolean result is ignored.
                    callback.invoke(v.getId(), null);
                }
                // Runs even when no callback is set, so every click closes the dialog.
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 16: {
                Fragment fragment = (AvatarPickerFragment) target;
                Intent intent = new Intent(fragment.requireActivity(), PersonalAvatarActivity.class);
                // The extras come from PersonalAvatarActivity.createArguments(true); this branch never
                // passes false.
                intent.putExtras(PersonalAvatarActivity.createArguments(true));
                // The activity is started from the fragment, and requireActivity above throws if
                // the fragment is detached.
                fragment.startActivity(intent);
                break;
            }
            case 17: {
                FragmentPersonalDynamicBinding binding = (FragmentPersonalDynamicBinding) target;
                // Same rule as kind 11 for a different binding: it depends on the clicked view's
                // selected state, not on the pager's current page.
                if (!v.isSelected()) {
                    binding.pager.setCurrentItem(1, false);
                }
                break;
            }
            case 18: {
                // Third binding with that rule; a click on an already selected view does nothing.
                AbstractThreeTextPagerBinding binding = (AbstractThreeTextPagerBinding) target;
                if (!v.isSelected()) {
                    binding.pager.setCurrentItem(1, false);
                }
                break;
            }
            default: {
                // The cast holds only for kind 19, the one constructor value that has no case
                // label.
                MediaPickerFragment fragment = (MediaPickerFragment) target;
                // On OPPO devices video is picked through the system picker.
                if (fragment.getAcceptType() == 1 && TextUtils.equals("OPPO", Build.BRAND)) {
                    fragment.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
                } else {
                    fragment.openPicker(-1);
                }
                break;
            }
        }
    }

    /**
     * Each constructor fixes kind from the declared type of its argument; kind 0 is the only
     * target that may be null without throwing on click.
     */
    public TaggedClickListener(BizDataEntity bizDataEntity) {
        this.kind = 0;
        this.target = bizDataEntity;
    }

    public TaggedClickListener(SmartRefreshFragment smartRefreshFragment) {
        this.kind = 2;
        this.target = smartRefreshFragment;
    }

    public TaggedClickListener(DailyKindnessDialog dailyKindnessDialog) {
        this.kind = 3;
        this.target = dailyKindnessDialog;
    }

    public TaggedClickListener(AccountFragment accountFragment) {
        this.kind = 4;
        this.target = accountFragment;
    }

    public TaggedClickListener(CheckListBinding checkListBinding) {
        this.kind = 5;
        this.target = checkListBinding;
    }

    public TaggedClickListener(ConfirmDialogFragment confirmDialogFragment) {
        this.kind = 6;
        this.target = confirmDialogFragment;
    }

    public TaggedClickListener(OnboardingFragment onboardingFragment) {
        this.kind = 7;
        this.target = onboardingFragment;
    }

    public TaggedClickListener(EditIntroductionActivity editIntroductionActivity) {
        this.kind = 8;
        this.target = editIntroductionActivity;
    }

    public TaggedClickListener(LogoutAccountActivity logoutAccountActivity) {
        this.kind = 9;
        this.target = logoutAccountActivity;
    }

    public TaggedClickListener(PersonalDynamicActivity personalDynamicActivity) {
        this.kind = 10;
        this.target = personalDynamicActivity;
    }

    public TaggedClickListener(ViewPagerContentBinding viewPagerContentBinding) {
        this.kind = 11;
        this.target = viewPagerContentBinding;
    }

    public TaggedClickListener(DismissableDialogFragment dismissableDialogFragment) {
        this.kind = 12;
        this.target = dismissableDialogFragment;
    }

    public TaggedClickListener(RealNameAuthFragment realNameAuthFragment) {
        this.kind = 13;
        this.target = realNameAuthFragment;
    }

    public TaggedClickListener(CallbackDialogFragment callbackDialogFragment) {
        this.kind = 14;
        this.target = callbackDialogFragment;
    }

    public TaggedClickListener(OptionDialogFragment optionDialogFragment) {
        this.kind = 15;
        this.target = optionDialogFragment;
    }

    public TaggedClickListener(AvatarPickerFragment avatarPickerFragment) {
        this.kind = 16;
        this.target = avatarPickerFragment;
    }

    public TaggedClickListener(FragmentPersonalDynamicBinding pagerBinding2) {
        this.kind = 17;
        this.target = pagerBinding2;
    }

    public TaggedClickListener(AbstractThreeTextPagerBinding abstractThreeTextPagerBinding) {
        this.kind = 18;
        this.target = abstractThreeTextPagerBinding;
    }

    /**
     * Kind 19 matches no case label, so these listeners always take the default branch.
     */
    public TaggedClickListener(MediaPickerFragment mediaPickerFragment) {
        this.kind = 19;
        this.target = mediaPickerFragment;
    }
}
