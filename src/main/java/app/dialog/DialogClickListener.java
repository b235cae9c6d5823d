/*
 * Sends clicks from many screens through one View.OnClickListener. Each constructor stores its
 * argument in target and a fixed code in kind, and onClick switches on kind, casts target back to
 * that type and runs that screen's action. The actions fall into three groups: dialogs that run a
 * callback, post an event or launch a screen and then dismiss themselves; pager bindings that jump
 * to a fixed page; and activities that finish or save an edit. Both fields are final, so a
 * listener stays bound to one target, and the kind-to-type pairing set by each constructor always
 * holds.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding2.AbstractThreeTextPagerBinding;
import app.databinding2.EditPersonalInfoBinding;
import app.databinding2.FragmentPersonalDynamicBinding;
import app.databinding2.ViewPagerBinding;
import app.web.bridge.MediaPickerFragment;
import app.dialog.inject.AvatarPickerFragment;
import app.dialog.inject.GenderChooseDialogFragment;
import app.dialog.inject.CallbackDialogFragment;
import app.dialog.inject.CoverPickerDialogFragment;
import app.dialog.inject.OptionDialogFragment;
import app.dialog.inject.ReleaseConstants;
import event.EventPoster;

import java.text.SimpleDateFormat;

import jr.yaodian.repository.UserInfoManager;
import jr.yaodian.tv.base.SmartRefreshNewActivity;
import jr.yaodian.tv.ui.home.dialog.DailyKindnessDialog;
import jr.yaodian.tv.ui.messge.fragment.MessageActivity;
import jr.yaodian.tv.ui.personal.activity.EditIntroductionActivity;
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel;

import app.file.LoginRedirectUtils;
import app.file.UrlRouter;

import app.dialog.inject.NoticeDialogFragment;

import tv.fenrorix.share.dialog.ShareFriendsDialog;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which target's click handling runs; set by the constructor overload.
    public final int kind;
    /**
     * The object whose action runs on click; its runtime type always matches the type its
     * constructor paired with kind, so the cast in onClick succeeds.
     */
    public final Object target;

    /**
     * Kind 14 moves the pager to index 2, the third page, when the tapped view is not already
     * selected.
     */
    public DialogClickListener(AbstractThreeTextPagerBinding abstractThreeTextPagerBinding) {
        this.target = abstractThreeTextPagerBinding;
        this.kind = 14;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DailyKindnessDialog dialog = (DailyKindnessDialog) this.target;
                FragmentActivity activity = dialog.requireActivity();
                // Opens the fixed page address through UrlRouter using the host activity, then
                // closes; dismissAllowingStateLoss does not throw if the activity state was
                // already saved.
                UrlRouter.openUrl(activity,
                        "weexpage://com.gw.srd.publicgood/views/mine/YishanShare.js?keyboardEnable=1&immersion=0&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0");
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                UpdateFragment fragment = (UpdateFragment) this.target;
                // Posts event code 13 with no payload before the dialog closes.
                EventPoster.INSTANCE.post(13, null);
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 2: {
                AboutFragment fragment = (AboutFragment) this.target;
                // Stored user info is cleared before the redirect helper runs with the fragment's
                // context; the dialog closes last.
                UserInfoManager.INSTANCE.clearUserInfo();
                Context context = fragment.requireContext();
                LoginRedirectUtils.redirectIfLoggedIn(context);
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 3: {
                NoticeDialogFragment fragment = (NoticeDialogFragment) this.target;
                // Posts event code 7 with no payload, then closes.
                EventPoster.INSTANCE.post(7, null);
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 4: {
                MessageActivity activity = (MessageActivity) this.target;
                activity.finish();
                return;
            }
            case 5: {
                EditIntroductionActivity activity = (EditIntroductionActivity) this.target;
                // Hides the soft keyboard from the input field before asking the view model to
                // save the brief; the save is skipped when getViewModel returns null.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((EditPersonalInfoBinding) activity.getBinding()).inputText);
                EditPersonalInfoViewModel editPersonalInfoViewModel = (EditPersonalInfoViewModel) activity.getViewModel();
                if (editPersonalInfoViewModel != null) {
                    editPersonalInfoViewModel.editBrief();
                }
                return;
            }
            case 6: {
                ViewPagerBinding binding = (ViewPagerBinding) this.target;
                // Jumps without animation to index 1 only when the tapped view is not selected, so
                // tapping the current tab again does nothing.
                if (!view.isSelected()) {
                    binding.pager.setCurrentItem(1, false);
                }
                return;
            }
            case 7: {
                ReleaseConstants dialog = (ReleaseConstants) this.target;
                // Joins the year, month and day fields into one string, parses it with the pattern
                // shown and reformats the date as yyyy-MM-dd.
                String date = new SimpleDateFormat("yyyy-MM-dd")
                        .format(com.blankj.utilcode.util.TimeUtils.string2Date(dialog.year + dialog.month + dialog.day, "yyyy\u5e74MM\u6708dd\u65e5"));
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> callback = dialog.callback;
                if (callback != null) {
                    // The callback gets the clicked view's id and the formatted date; its Boolean
                    // result is ignored, and the dialog closes whether or not a callback is set.
                    callback.invoke(view.getId(), date);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 8: {
                OptionDialogFragment dialog = (OptionDialogFragment) this.target;
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> callback = dialog.callback;
                if (callback != null) {
                    // Only the clicked view's id is passed, with a null payload, so the callback
                    // tells options apart by id before the dialog closes.
                    callback.invoke(view.getId(), null);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 9: {
                CoverPickerDialogFragment dialog = (CoverPickerDialogFragment) this.target;
                Bundle arguments = dialog.getArguments();
                // Bundle.getInt returns 0 when the key is absent, so a dialog with arguments but
                // no cover_id forwards 0, while one with no arguments forwards -1.
                Integer coverId = arguments != null ? arguments.getInt("cover_id") : -1;
                Bundle args = dialog.getArguments();
                String coverImg;
                // A missing argument bundle or cover_img entry becomes an empty string, so the
                // next screen always receives a non-null cover_img.
                if (args == null || (coverImg = args.getString("cover_img")) == null) {
                    coverImg = "";
                }
                Bundle bundle = new Bundle();
                // page_type 0 and the cover data go to SmartRefreshNewActivity, which is launched
                // before the dialog dismisses itself.
                bundle.putInt("page_type", 0);
                if (coverId != null) {
                    bundle.putInt("cover_id", coverId);
                }
                bundle.putString("cover_img", coverImg);
                dialog.launchActivity(SmartRefreshNewActivity.class, bundle);
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 10: {
                CallbackDialogFragment dialog = (CallbackDialogFragment) this.target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 11: {
                GenderChooseDialogFragment dialog = (GenderChooseDialogFragment) this.target;
                kotlin.jvm.functions.Function2<? super Integer, Object, Boolean> callback = dialog.callback;
                // As with the option dialog, the gender callback gets only the clicked id, then
                // the dialog closes.
                if (callback != null) {
                    callback.invoke(view.getId(), null);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 12: {
                AvatarPickerFragment dialog = (AvatarPickerFragment) this.target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 13: {
                FragmentPersonalDynamicBinding binding = (FragmentPersonalDynamicBinding) this.target;
                if (!view.isSelected()) {
                    // Jumps to index 0, again only when the tapped view is not selected.
                    binding.pager.setCurrentItem(0, false);
                }
                return;
            }
            case 14: {
                AbstractThreeTextPagerBinding binding = (AbstractThreeTextPagerBinding) this.target;
                if (!view.isSelected()) {
                    // The selected check keeps a repeat tap on the current tab from resetting the
                    // pager.
                    binding.pager.setCurrentItem(2, false);
                }
                return;
            }
            case 15: {
                MediaPickerFragment fragment = (MediaPickerFragment) this.target;
                // Option 2 opens the video camera.
                fragment.openPicker(2);
                return;
            }
            default: {
                // Reached only for kind 16, which the ShareFriendsDialog constructor sets.
                ShareFriendsDialog dialog = (ShareFriendsDialog) this.target;
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }

    /**
     * Kind 6: a click moves this pager to index 1.
     */
    public DialogClickListener(ViewPagerBinding viewPagerBinding) {
        this.target = viewPagerBinding;
        this.kind = 6;
    }

    public DialogClickListener(DailyKindnessDialog dailyKindnessDialog) {
        this.target = dailyKindnessDialog;
        this.kind = 0;
    }

    public DialogClickListener(EditIntroductionActivity editIntroductionActivity) {
        this.target = editIntroductionActivity;
        this.kind = 5;
    }

    public DialogClickListener(UpdateFragment updateFragment) {
        this.target = updateFragment;
        this.kind = 1;
    }

    public DialogClickListener(AboutFragment aboutFragment) {
        this.target = aboutFragment;
        this.kind = 2;
    }

    public DialogClickListener(NoticeDialogFragment noticeDialogFragment) {
        this.target = noticeDialogFragment;
        this.kind = 3;
    }

    public DialogClickListener(ReleaseConstants releaseConstants) {
        this.target = releaseConstants;
        this.kind = 7;
    }

    /**
     * Kind 16 has no case of its own and is handled by the default branch.
     */
    public DialogClickListener(ShareFriendsDialog shareFriendsDialog) {
        this.target = shareFriendsDialog;
        this.kind = 16;
    }

    public DialogClickListener(FragmentPersonalDynamicBinding pagerBinding2) {
        this.target = pagerBinding2;
        this.kind = 13;
    }

    public DialogClickListener(CoverPickerDialogFragment coverPickerDialogFragment) {
        this.target = coverPickerDialogFragment;
        this.kind = 9;
    }

    public DialogClickListener(GenderChooseDialogFragment genderChooseDialogFragment) {
        this.target = genderChooseDialogFragment;
        this.kind = 11;
    }

    public DialogClickListener(OptionDialogFragment optionDialogFragment) {
        this.target = optionDialogFragment;
        this.kind = 8;
    }

    public DialogClickListener(MessageActivity messageActivity) {
        this.target = messageActivity;
        this.kind = 4;
    }

    public DialogClickListener(AvatarPickerFragment avatarPickerFragment) {
        this.target = avatarPickerFragment;
        this.kind = 12;
    }

    public DialogClickListener(CallbackDialogFragment callbackDialogFragment) {
        this.target = callbackDialogFragment;
        this.kind = 10;
    }

    public DialogClickListener(MediaPickerFragment mediaPickerFragment) {
        this.target = mediaPickerFragment;
        this.kind = 15;
    }
}
