/*
 * Routes clicks from many screens through one listener class. Each constructor overload stores its
 * target and a fixed type code. onClick switches on that code, casts target back to the matching
 * class and runs one action on it. Codes 0 to 25 each have exactly one constructor. The actions
 * dismiss dialogs, finish activities, open fixed or looked-up URLs, show child dialogs with
 * arguments, or check text before saving or releasing. Type and target are final, so a given
 * instance always performs the same action.
 */
package app.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.databinding2.AbstractPagerBinding;
import app.databinding2.PersonalInfoBaseBinding;
import app.dialog.HelpFragment;
import app.dialog.inject.AvatarPickerFragment;
import app.dialog.inject.ChoiceDialogFragment;
import app.dialog.inject.CloseDialogFragment;
import app.dialog.inject.CoverPickerDialogFragment;
import app.dialog.inject.NameConfirmDialogFragment;
import app.dialog.inject.OrgCertificateFragment;
import app.dialog.inject.ReleaseDialogFragment;
import app.file.UrlRouter;
import app.functional.BinaryFunction;
import app.hilt.fragment.MyParticipateReleaseFragment;
import app.share.ShareOldDialog;
import app.web.bridge.MediaPickerFragment;

import com.common.base.BaseViewModel;
import com.telbevex.weex.AppsExtKt;

import jr.yaodian.repository.model.home.Apps;
import jr.yaodian.repository.model.home.Device;
import jr.yaodian.repository.model.user.UserInfoEntity;
import jr.yaodian.repository.model.video.VideoEntity;
import jr.yaodian.repository.network.Api;
import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment;
import jr.yaodian.shortvideo.player.vm.AliVideoPlayViewModel;
import jr.yaodian.tv.ui.home.activity.ContactServiceActivity;
import jr.yaodian.tv.ui.home.activity.ReleaseActivity;
import jr.yaodian.tv.ui.home.activity.ServiceCenterActivity;
import jr.yaodian.tv.ui.home.dialog.HomeTipsDialog;
import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment;
import jr.yaodian.tv.ui.home.vm.ReleaseViewModel;
import jr.yaodian.tv.ui.login.fragment.AdsFragment;
import jr.yaodian.tv.ui.personal.activity.ApplyLogoutAccountActivity;
import jr.yaodian.tv.ui.personal.activity.EditIntroductionActivity;
import jr.yaodian.tv.ui.personal.activity.EditNameActivity;
import jr.yaodian.tv.ui.personal.activity.PersonalAvatarActivity;
import jr.yaodian.tv.ui.personal.activity.PersonalTaskActivity;
import jr.yaodian.tv.ui.personal.fragment.MyReleaseDynamicFragment;
import jr.yaodian.tv.ui.personal.fragment.PersonalFragment;
import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment;
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel;
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel;
import jr.yaodian.tv.ui.web.BaseWebFragment;
import kotlin.text.StringsKt;
import util.ToastUtil;

public final class DialogClickListener implements View.OnClickListener {
  /**
   * Picks the branch in onClick. Only the constructors set it, with one distinct value per target
   * class.
   */
  public final int type;

  /**
   * Stored as Object and cast in onClick to the class its type code belongs to. The constructor
   * overload chosen at compile time keeps the code and the class in step.
   */
  public final Object target;

  @Override
  public final void onClick(View it) {
    // Any code without its own case falls to default, which is the branch that handles code 0.
    switch (type) {
      case 25: {
        ShareOldDialog dialog = (ShareOldDialog) this.target;
        // Kotlin's intrinsic check throws a NullPointerException naming the parameter when target
        // is null, so every branch fails at once. dismissAllowingStateLoss also dismisses after
        // the host has saved its state, where a plain dismiss would throw.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        break;
      }
      // Notifies the listener before dismissing, so it hears of the close while the picker is
      // still shown. A null listener is skipped.
      case 24: {
        MediaPickerFragment fragment = (MediaPickerFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        MediaPickerFragment.OnFilesSelectedListener listener = fragment.getListener();
        if (listener != null) {
          listener.onDismiss();
        }

        fragment.dismissAllowingStateLoss();
        break;
      }
      case 23: {
        BaseWebFragment fragment = (BaseWebFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Finishes the host activity only when back() returns false (no page to go back to).
        if (!fragment.getAgentWeb().back()) {
          fragment.requireActivity().finish();
        }
        break;
      }
      case 22: {
        AbstractPagerBinding binding = (AbstractPagerBinding) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
        // Clicking the tab that is already selected does nothing. Otherwise the pager jumps to
        // page index 1 without a scroll animation.
        if (!it.isSelected()) {
          binding.pager.setCurrentItem(1, false);
        }
        break;
      }
      case 21: {
        PersonalNewFragment fragment = (PersonalNewFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Starts the introduction editor from this fragment's context; requireContext throws if
        // the fragment is detached.
        Intent intent = new Intent(fragment.requireContext(), EditIntroductionActivity.class);
        fragment.startActivity(intent);
        break;
      }
      // Opens the cover picker preset to the current cover. Nothing happens when the view model or
      // its user-info LiveData is null. A null entity or coverId gives cover_id -1, and a null
      // entity or image URL gives cover_img "". For example, coverId null and imgUrl "a.png"
      // produce -1 and "a.png".
      case 20: {
        PersonalFragment fragment = (PersonalFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        PersonalViewModel viewModel = fragment.getViewModel();
        if (viewModel != null) {
          LiveData userInfo = viewModel.getUserInfo();
          if (userInfo != null) {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            int coverId = -1;
            UserInfoEntity entity = (UserInfoEntity) userInfo.getValue();
            if (entity != null) {
              Integer entityCoverId = entity.getCoverId();
              if (entityCoverId != null) {
                coverId = entityCoverId;
              }
            }

            String coverImg = "";
            UserInfoEntity imageEntity = (UserInfoEntity) userInfo.getValue();
            if (imageEntity != null) {
              String imgUrl = imageEntity.getImgUrl();
              if (imgUrl != null) {
                coverImg = imgUrl;
              }
            }

            CoverPickerDialogFragment dialog = new CoverPickerDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("cover_id", coverId);
            bundle.putString("cover_img", coverImg);
            dialog.setArguments(bundle);

            // show can throw; the exception is only printed, so the click is dropped without
            // crashing.
            try {
              dialog.show(fragmentManager, CoverPickerDialogFragment.class.getSimpleName());
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        break;
      }
      case 19: {
        MyReleaseDynamicFragment fragment = (MyReleaseDynamicFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Looks up an app entry by a fixed name. If the entry, its device or the device URL is
        // missing, openUrl is still called with an empty string.
        Apps apps = AppsExtKt.findAppByName("朋友圈");
        FragmentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Device device = apps != null ? apps.getDevice() : null;
        String url = "";
        if (device != null) {
          String deviceUrl = device.getUrl();
          if (deviceUrl != null) {
            url = deviceUrl;
          }
        }

        UrlRouter.openUrl(activity, url);
        break;
      }
      case 18: {
        ReleaseDialogFragment dialog = (ReleaseDialogFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        break;
      }
      case 17: {
        AvatarPickerFragment fragment = (AvatarPickerFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Hands the click to the picker with a true argument.
        fragment.handleClick(true);
        break;
      }
      case 16: {
        NameConfirmDialogFragment dialog = (NameConfirmDialogFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Passes the clicked view's id and null to the callback, then dismisses whatever the
        // callback returns, or dismisses directly when there is no callback. Code 15 does the same
        // for the choice dialog.
        kotlin.jvm.functions.Function2 callback = dialog.clickCallback;
        if (callback != null) {
          callback.invoke(it.getId(), null);
        }

        dialog.dismissAllowingStateLoss();
        break;
      }
      case 15: {
        ChoiceDialogFragment dialog = (ChoiceDialogFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        kotlin.jvm.functions.Function2 callback = dialog.clickCallback;
        if (callback != null) {
          callback.invoke(it.getId(), null);
        }

        dialog.dismissAllowingStateLoss();
        break;
      }
      case 14: {
        OrgCertificateFragment fragment = (OrgCertificateFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Api api = Api.INSTANCE;
        // Opens a fixed web page through the router using the host activity; requireActivity
        // throws if the fragment is detached.
        UrlRouter.openUrl(activity, "https://web.example/h5/tigerluck/#/orgCertificate?immersion=1&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0");
        break;
      }
      case 13: {
        CloseDialogFragment fragment = (CloseDialogFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Finishes the whole hosting activity, not only this fragment.
        fragment.requireActivity().finish();
        break;
      }
      case 12: {
        PersonalTaskActivity activity = (PersonalTaskActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Codes 12, 11, 9, 4 and 2 only finish their activity.
        activity.finish();
        break;
      }
      case 11: {
        PersonalAvatarActivity activity = (PersonalAvatarActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        break;
      }
      case 10: {
        EditNameActivity activity = (EditNameActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        EditPersonalInfoViewModel viewModel = activity.getViewModel();
        // userName stays null when the view model or its LiveData is null, and TextUtils.isEmpty
        // treats null as empty. So the else branch runs only with a non-null viewModel, and the
        // lambda's editName call never sees a null view model. An empty name shows a toast from a
        // string resource.
        String userName = null;
        if (viewModel != null) {
          LiveData userNameData = viewModel.getUserName();
          if (userNameData != null) {
            userName = (String) userNameData.getValue();
          }
        }

        if (TextUtils.isEmpty(userName)) {
          ToastUtil.showToastRes(2131887182);
        } else {
          // Hides the soft keyboard attached to the binding's edit text, then shows the
          // confirmation dialog.
          com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((PersonalInfoBaseBinding) activity.getBinding()).editText);
          FragmentManager fragmentManager = activity.getSupportFragmentManager();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
          NameConfirmDialogFragment dialog = new NameConfirmDialogFragment();
          // Runs when the confirmation dialog's button is clicked (code 16). It saves the name and
          // returns true; code 16 does not use the returned value.
          dialog.clickCallback = (kotlin.jvm.functions.Function2<Integer, Object, Boolean>) (id, value) -> {
            viewModel.editName();
            return true;
          };

          try {
            dialog.show(fragmentManager, NameConfirmDialogFragment.class.getSimpleName());
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
      }
      case 9: {
        ApplyLogoutAccountActivity activity = (ApplyLogoutAccountActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        break;
      }
      case 8: {
        AdsFragment fragment = (AdsFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Navigates to the main screen with an empty argument.
        fragment.navigateToMain("");
        break;
      }
      case 7: {
        HomeTitleFragment fragment = (HomeTitleFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Opens a fixed page URL through the router using the host activity.
        UrlRouter.openUrl(activity, "weexpage://com.gw.srd.publicgood/views/mine/ContributeNote.js?keyboardEnable=1&immersion=0&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0");
        break;
      }
      case 6: {
        HelpFragment dialog = (HelpFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        break;
      }
      case 5: {
        HomeTipsDialog dialog = (HomeTipsDialog) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.closeDialog();
        break;
      }
      case 4: {
        ServiceCenterActivity activity = (ServiceCenterActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        break;
      }
      case 3: {
        ReleaseActivity activity = (ReleaseActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        ReleaseViewModel viewModel = activity.getViewModel();
        if (viewModel != null) {
          String description = viewModel.getDescriptionLiveData().getValue();
          // A null or whitespace-only description shows a toast and resets the field to "" through
          // postValue, which applies on a later main-thread pass. Otherwise the untrimmed text
          // must be at least 5 characters long. For example, " abc " trims to "abc" and, being 5
          // long untrimmed, is released, while "abcd" shows a second toast. A null second read
          // also releases.
          if (TextUtils.isEmpty(description != null ? StringsKt.trim((CharSequence) description).toString() : null)) {
            ToastUtil.showToastRes(2131887008);
            viewModel.getDescriptionLiveData().postValue("");
          } else {
            String currentDescription = viewModel.getDescriptionLiveData().getValue();
            if (currentDescription == null || currentDescription.length() >= 5) {
              viewModel.releaseProduct();
            }
            else {
              ToastUtil.showToastRes(2131887009);
            }
          }
        }
        break;
      }
      case 2: {
        ContactServiceActivity activity = (ContactServiceActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        break;
      }
      case 1: {
        AliVideoPlayFragment fragment = (AliVideoPlayFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        AliVideoPlayViewModel viewModel = fragment.getViewModel();
        if (viewModel != null) {
          LiveData videoInfo = viewModel.getVideoInfo();
          if (videoInfo != null) {
            VideoEntity videoEntity = (VideoEntity) videoInfo.getValue();
            if (videoEntity != null) {
              FragmentManager fragmentManager = fragment.getChildFragmentManager();
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
              // Opens a progress dialog for the current video, passing the entity as a parcelable
              // under "video_info". It is skipped when the view model, its LiveData or the value
              // is null.
              ProgressDialog dialog = new ProgressDialog();
              Bundle bundle = new Bundle();
              bundle.putParcelable("video_info", videoEntity);
              dialog.setArguments(bundle);

              try {
                dialog.show(fragmentManager, ProgressDialog.class.getSimpleName());
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }
        }
        break;
      }
      default: {
        // Reached for code 0, which only the ProgressDialog constructor sets; it dismisses that
        // dialog.
        ProgressDialog dialog = (ProgressDialog) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
      }
    }

  }

  /**
   * Each constructor fixes the type code for its target class. This pairing must match the case
   * that casts target back, or onClick throws a ClassCastException.
   */
  public DialogClickListener(ProgressDialog target) {
    type = 0;
    this.target = target;
  }

  public DialogClickListener(MediaPickerFragment target) {
    type = 24;
    this.target = target;
  }

  public DialogClickListener(AbstractPagerBinding target) {
    type = 22;
    this.target = target;
  }

  public DialogClickListener(ShareOldDialog target) {
    type = 25;
    this.target = target;
  }

  public DialogClickListener(AliVideoPlayFragment target) {
    type = 1;
    this.target = target;
  }

  public DialogClickListener(ContactServiceActivity target) {
    type = 2;
    this.target = target;
  }

  public DialogClickListener(ReleaseActivity target) {
    type = 3;
    this.target = target;
  }

  public DialogClickListener(ServiceCenterActivity target) {
    type = 4;
    this.target = target;
  }

  public DialogClickListener(HomeTipsDialog target) {
    type = 5;
    this.target = target;
  }

  public DialogClickListener(HomeTitleFragment target) {
    type = 7;
    this.target = target;
  }

  public DialogClickListener(AdsFragment target) {
    type = 8;
    this.target = target;
  }

  public DialogClickListener(ApplyLogoutAccountActivity target) {
    type = 9;
    this.target = target;
  }

  public DialogClickListener(EditNameActivity target) {
    type = 10;
    this.target = target;
  }

  public DialogClickListener(PersonalAvatarActivity target) {
    type = 11;
    this.target = target;
  }

  public DialogClickListener(PersonalTaskActivity target) {
    type = 12;
    this.target = target;
  }

  public DialogClickListener(MyReleaseDynamicFragment target) {
    type = 19;
    this.target = target;
  }

  public DialogClickListener(PersonalFragment target) {
    type = 20;
    this.target = target;
  }

  public DialogClickListener(PersonalNewFragment target) {
    type = 21;
    this.target = target;
  }

  public DialogClickListener(BaseWebFragment target) {
    type = 23;
    this.target = target;
  }

  public DialogClickListener(HelpFragment target) {
    type = 6;
    this.target = target;
  }

  public DialogClickListener(CloseDialogFragment target) {
    type = 13;
    this.target = target;
  }

  public DialogClickListener(OrgCertificateFragment target) {
    type = 14;
    this.target = target;
  }

  public DialogClickListener(ChoiceDialogFragment target) {
    type = 15;
    this.target = target;
  }

  public DialogClickListener(NameConfirmDialogFragment target) {
    type = 16;
    this.target = target;
  }

  public DialogClickListener(AvatarPickerFragment target) {
    type = 17;
    this.target = target;
  }

  public DialogClickListener(ReleaseDialogFragment target) {
    type = 18;
    this.target = target;
  }
}
