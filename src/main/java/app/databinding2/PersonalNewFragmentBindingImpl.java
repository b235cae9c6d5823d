/*
 * Connects PersonalNewViewModel to the personal page views through a dirty-bit cycle. setVariable
 * stores the view model and sets bit 0x2, a change in the observed userInfo LiveData arrives
 * through onFieldChange and sets bit 0x1, and invalidateAll sets bit 0x4; each path leads to a
 * scheduled rebind. executeBindings copies and clears the bits under the instance lock, then reads
 * the view model and the current UserInfoEntity. The bits decide which sections rerun: click
 * commands when the model changed or everything is invalid, and images, texts and visibility
 * whenever any bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import bindingadapter.ClickCommandAdapter;
import bindingadapter.ImageBindingAdapter;
import command.BindingCommand;
import compat.ContextDrawableCompat;
import bindingadapter.TextBindingAdapter;

import com.common.widget.expandTextview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import jr.yaodian.repository.model.user.UserInfoEntity;
import jr.yaodian.tv.ui.personal.vm.PersonalNewViewModel;

public class PersonalNewFragmentBindingImpl extends PersonalNewFragmentBinding {
  /**
   * Bit 0x1 is a userInfo value change, 0x2 a new view model and 0x4 a full invalidation. The
   * initial -1 is replaced with 4 by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id rather than by tag go to slots 29 to 54. Slots 0 to 28 are filled from the
    // views' binding tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361892, 29);
    sViewsWithIds.put(2131361980, 30);
    sViewsWithIds.put(2131362340, 31);
    sViewsWithIds.put(2131362379, 32);
    sViewsWithIds.put(2131363233, 33);
    sViewsWithIds.put(2131363465, 34);
    sViewsWithIds.put(2131363573, 35);
    sViewsWithIds.put(2131363578, 36);
    sViewsWithIds.put(2131362035, 37);
    sViewsWithIds.put(2131363572, 38);
    sViewsWithIds.put(2131361903, 39);
    sViewsWithIds.put(2131362537, 40);
    sViewsWithIds.put(2131362407, 41);
    sViewsWithIds.put(2131362950, 42);
    sViewsWithIds.put(2131362350, 43);
    sViewsWithIds.put(2131362947, 44);
    sViewsWithIds.put(2131363137, 45);
    sViewsWithIds.put(2131362056, 46);
    sViewsWithIds.put(2131362541, 47);
    sViewsWithIds.put(2131363403, 48);
    sViewsWithIds.put(2131363574, 49);
    sViewsWithIds.put(2131363364, 50);
    sViewsWithIds.put(2131363571, 51);
    sViewsWithIds.put(2131363255, 52);
    sViewsWithIds.put(2131363569, 53);
    sViewsWithIds.put(2131363556, 54);
  }

  public PersonalNewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 55 slots, 0 to 54: the 29 tagged views plus the 26 ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private PersonalNewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 gives one observer slot, used as local field 0 for viewModel.userInfo.
    // Each cast must match the view type actually at that slot, or ClassCastException is thrown
    // here.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[29], (Banner) bindings[39], (CollapsingToolbarLayout) bindings[30], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[46], (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[26], (ImageView) bindings[5], (View) bindings[31], (ImageView) bindings[22], (ImageView) bindings[2], (ImageView) bindings[43], (ImageView) bindings[32], (ImageView) bindings[8], (ImageView) bindings[41], (ShapeableImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[24], (LinearLayout) bindings[18], (LinearLayout) bindings[16], (LinearLayout) bindings[40], (LinearLayout) bindings[47], (RecyclerView) bindings[44], (RecyclerView) bindings[42], (Toolbar) bindings[45], (FrameLayout) bindings[7], (ExpandableTextView) bindings[33], (TextView) bindings[19], (TextView) bindings[52], (TextView) bindings[4], (TextView) bindings[25], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[50], (TextView) bindings[6], (TextView) bindings[48], (TextView) bindings[34], (TextView) bindings[23], (View) bindings[53], (View) bindings[51], (View) bindings[38], (View) bindings[35], (View) bindings[49], (View) bindings[36], (ViewPager2) bindings[54]);
    // Clears the tag on each of the 29 tagged views, slots 0 to 28. The views found through the id
    // table are not touched.
    this.headerLayout.setTag(null);
    this.collectContainer.setTag(null);
    this.coordinator.setTag(null);
    this.followContainer.setTag(null);
    this.loveContainer.setTag(null);
    this.contribContainer.setTag(null);
    this.avatar.setTag(null);
    this.editIcon.setTag(null);
    this.vipIcon.setTag(null);
    this.ivLevel.setTag(null);
    this.headerImage.setTag(null);
    this.chatIcon.setTag(null);
    this.callIcon.setTag(null);
    this.statsRow.setTag(null);
    this.badgeRow.setTag(null);
    this.titleBarAvatar.setTag(null);
    this.contribText.setTag(null);
    this.followLabel.setTag(null);
    this.loveLabel.setTag(null);
    this.contribLabel.setTag(null);
    this.fansText.setTag(null);
    this.shareText.setTag(null);
    this.followText.setTag(null);
    this.badgeText.setTag(null);
    this.palText.setTag(null);
    this.vipText.setTag(null);
    this.loveText.setTag(null);
    this.nameText.setTag(null);
    this.titleBarName.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the data binding library can
    // return it when asked for that root.
    this.getRoot().setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 lies inside both masks that executeBindings tests, 7 and 6, so the first pass after
        // construction rebinds click commands as well as data.
        dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 45 is the only variable id handled; any other id returns false and leaves the flags alone.
    // Setting 0x2 triggers both sections: flags 0x2 give 0x2 & 7 = 2 and 0x2 & 6 = 2.
    if (45 == variableId) {
      this.mViewModel = (PersonalNewViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x2;
      }
      // Notifies property observers registered on this binding about id 45 before the rebind is
      // scheduled.
      notifyPropertyChanged(45);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the userInfo LiveData registered in executeBindings. Any other id returns
    // false and causes no rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData ViewModelUserInfo,
      int fieldId) {
    // fieldId 0 reports a change of the whole value. Returning true makes the base class request a
    // rebind, which sees bit 0x1 and reruns only the data section, because 1 & 6 is 0.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing under the lock means a setVariable or field change that lands during
    // this pass sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once so the whole pass uses one view model, even if setVariable swaps it meanwhile.
    PersonalNewViewModel viewModel = mViewModel;
    java.lang.String viewModelUserInfoImgUrl = null;
    java.lang.String viewModelUserInfoAvatar = null;
    java.lang.String viewModelUserInfoUserName = null;
    java.lang.String viewModelUserInfoFansCont = null;
    java.lang.String viewModelUserInfoFollowCont = null;
    java.lang.String viewModelUserInfoContribCont = null;
    java.lang.String viewModelUserInfoPalCont = null;
    java.lang.String viewModelUserInfoLoveCont = null;
    androidx.lifecycle.LiveData<UserInfoEntity> viewModelUserInfo = null;
    int viewModelUserInfoIsEnterpriseCertViewConstraintGone = 0;
    jr.yaodian.repository.model.user.UserInfoEntity viewModelUserInfoGetValue = null;
    boolean viewModelUserInfoIsEnterpriseCert = false;
    BindingCommand<View> viewModelClickCommand = null;

    if ((dirtyFlags & 7) != 0) {

    // read viewModel.userInfo
    viewModelUserInfo = (viewModel != null) ? viewModel.getUserInfo() : null;
    // Registering on each data pass moves the observer to whichever LiveData the view model now
    // returns, or drops it when that is null. The library only observes LiveData once a lifecycle
    // owner is set on the binding.
    updateLiveDataRegistration(0, viewModelUserInfo);
    // read viewModel.userInfo.getValue()
    viewModelUserInfoGetValue = (viewModelUserInfo != null) ? viewModelUserInfo.getValue() : null;


    // Only bits 0x2 and 0x4 reread the click command, so a userInfo-only change (flags 1) keeps
    // the command already attached.
    if ((dirtyFlags & 6) != 0) {

        // read viewModel.clickCommand
        viewModelClickCommand = (viewModel != null) ? viewModel.getClickEvent() : null;
    }
    if ((dirtyFlags & 7) != 0) {

        // With no view model, no LiveData or a null value, every string stays null and
        // isEnterpriseCert stays false. The adapters then receive nulls and the three toggled
        // views are set VISIBLE.
        if (viewModelUserInfoGetValue != null) {
            // read viewModel.userInfo.getValue().imgUrl
            viewModelUserInfoImgUrl = viewModelUserInfoGetValue.getImgUrl();
            // read viewModel.userInfo.getValue().avatar
            viewModelUserInfoAvatar = viewModelUserInfoGetValue.getAvatar();
            // read viewModel.userInfo.getValue().userName
            viewModelUserInfoUserName = viewModelUserInfoGetValue.getUserName();
            // read viewModel.userInfo.getValue().fansCont
            viewModelUserInfoFansCont = viewModelUserInfoGetValue.getFansCont();
            // read viewModel.userInfo.getValue().followCont
            viewModelUserInfoFollowCont = viewModelUserInfoGetValue.getFollowCont();
            // read viewModel.userInfo.getValue().contribCont
            viewModelUserInfoContribCont = viewModelUserInfoGetValue.getContribCont();
            // read viewModel.userInfo.getValue().palCont
            viewModelUserInfoPalCont = viewModelUserInfoGetValue.getPalCont();
            // read viewModel.userInfo.getValue().loveCont
            viewModelUserInfoLoveCont = viewModelUserInfoGetValue.getLoveCont();
            // read viewModel.userInfo.getValue().isEnterpriseCert()
            viewModelUserInfoIsEnterpriseCert = viewModelUserInfoGetValue.isEnterpriseCert();
        }

        // records which visibility branch was taken
        dirtyFlags |= viewModelUserInfoIsEnterpriseCert ? 0x10 : 0x8;

        // read viewModel.userInfo.getValue().isEnterpriseCert() ? View.GONE : View.VISIBLE
        viewModelUserInfoIsEnterpriseCertViewConstraintGone = ((viewModelUserInfoIsEnterpriseCert) ? (8) : (0));
    }
    }
    // Every clickable view gets the same command instance, and when there is no view model the
    // adapter still runs for each view with null.
    if ((dirtyFlags & 6) != 0) {

        ClickCommandAdapter.onClickCommand(this.headerLayout, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.collectContainer, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.followContainer, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.loveContainer, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.contribContainer, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.avatar, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.editIcon, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.vipIcon, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.ivLevel, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.chatIcon, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.callIcon, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.statsRow, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.badgeRow, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.titleBarAvatar, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.followLabel, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.loveLabel, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.contribLabel, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.fansText, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.shareText, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.followText, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.badgeText, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.palText, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.vipText, viewModelClickCommand);
        ClickCommandAdapter.onClickCommand(this.nameText, viewModelClickCommand);
    }
    if ((dirtyFlags & 7) != 0) {

        // The avatar call passes a drawable and a dimension looked up by id from the avatar's
        // context and resources. The header image call passes null and zeros for those arguments.
        ImageBindingAdapter.loadImage(this.avatar, viewModelUserInfoAvatar, ContextDrawableCompat.getDrawable(this.avatar.getContext(), 2131230941), null, this.avatar.getResources().getDimension(2131165447), 0, 0);
        ImageBindingAdapter.loadImage(this.headerImage, viewModelUserInfoImgUrl, null, null, 0, 0, 0);
        // Enterprise-certified users get titleBarAvatar, followLabel and loveLabel set to GONE (8).
        // Everyone else sees them VISIBLE (0).
        this.titleBarAvatar.setVisibility(viewModelUserInfoIsEnterpriseCertViewConstraintGone);
        // Texts and visibility are reapplied together with the image loads on every data pass,
        // even when only bit 0x2 changed.
        TextBindingAdapter.setText(this.contribText, viewModelUserInfoContribCont);
        this.followLabel.setVisibility(viewModelUserInfoIsEnterpriseCertViewConstraintGone);
        this.loveLabel.setVisibility(viewModelUserInfoIsEnterpriseCertViewConstraintGone);
        TextBindingAdapter.setText(this.fansText, viewModelUserInfoFansCont);
        TextBindingAdapter.setText(this.followText, viewModelUserInfoFollowCont);
        TextBindingAdapter.setText(this.palText, viewModelUserInfoPalCont);
        TextBindingAdapter.setText(this.loveText, viewModelUserInfoLoveCont);
        TextBindingAdapter.setText(this.nameText, viewModelUserInfoUserName);
        // The user name feeds both nameText and titleBarName.
        TextBindingAdapter.setText(this.titleBarName, viewModelUserInfoUserName);
    }
  }
}
