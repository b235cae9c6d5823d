/*
 * Opens a page for the current user when an item in a quick-adapter list is tapped: kind 0 opens
 * the achievement page, any other kind the certificate page. The uid comes from the view model at
 * click time, so it follows the latest loaded user info.
 */
package app.hilt.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jr.yaodian.repository.model.user.UserInfoEntity;
import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment;
import jr.yaodian.tv.ui.personal.vm.PersonalNewViewModel;

import app.file.UrlRouter;
import app.file.WeexPageUrls;

public final class PersonalItemClickListener implements OnItemClickListener {
   public final int kind;
   public final PersonalNewFragment fragment;
   public final PersonalNewViewModel viewModel;

   public PersonalItemClickListener(PersonalNewFragment fragment, PersonalNewViewModel viewModel, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.viewModel = viewModel;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // Stays empty when no user info is loaded or its uid is null, so a page URL is still built
      // and opened.
      String uid = "";
      // requireActivity throws if the fragment is detached when the click arrives.
      FragmentActivity activity = this.fragment.requireActivity();
      UserInfoEntity userInfo = this.viewModel.getUserInfo().getValue();
      if(userInfo != null) {
         String userId = userInfo.getUid();
         if(userId != null) {
            uid = userId;
         }
      }

      // The tapped position is not consulted, so every item under one listener opens the same
      // page.
      switch(this.kind) {
      case 0:
         UrlRouter.openUrl(activity, WeexPageUrls.achievementPageUrl(uid));
         break;
      default:
         UrlRouter.openUrl(activity, WeexPageUrls.certificatePageUrl(uid));
      }

   }
}
