/*
 * Connects an OtherInfoNewViewModel to the profile views. It observes the view model's userInfo
 * LiveData and copies the entity's avatar, image URL, name, remark and count strings into image
 * and text views. It also attaches the view model's click command to most of the views.
 * setVariable and the LiveData callback set dirty bits, and requestRebind schedules
 * executeBindings. executeBindings takes a snapshot of the bits and clears them under the lock,
 * then decides which groups of views to rewrite. mapBindings fills a 44-slot array whose slots 22
 * to 43 come from the id table.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.ui.personal.vm.OtherInfoNewViewModel;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import compat.ContextDrawableCompat;
import bindingadapter.TextBindingAdapter;

public class OtherInfoNewBindingImpl extends OtherInfoNewBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131361892, 22);
    viewsWithIds.put(2131361980, 23);
    viewsWithIds.put(2131362340, 24);
    viewsWithIds.put(2131362379, 25);
    viewsWithIds.put(2131363233, 26);
    viewsWithIds.put(2131363573, 27);
    viewsWithIds.put(2131363578, 28);
    viewsWithIds.put(2131362537, 29);
    viewsWithIds.put(2131362407, 30);
    viewsWithIds.put(2131362950, 31);
    viewsWithIds.put(2131362350, 32);
    viewsWithIds.put(2131362947, 33);
    viewsWithIds.put(2131363137, 34);
    viewsWithIds.put(2131362056, 35);
    viewsWithIds.put(2131362541, 36);
    viewsWithIds.put(2131363403, 37);
    viewsWithIds.put(2131363574, 38);
    viewsWithIds.put(2131363364, 39);
    viewsWithIds.put(2131363571, 40);
    viewsWithIds.put(2131363255, 41);
    viewsWithIds.put(2131363569, 42);
    viewsWithIds.put(2131363556, 43);
  }

  // bit 0: user info changed, bit 1: view model changed, bit 2: full rebind
  public long dirtyFlags = -1;

  public OtherInfoNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 44 is the highest slot in the table, 43, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, viewsWithIds));
  }

  private OtherInfoNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: there is one observed value, viewModel.userInfo, held in
    // local field 0 as onFieldChange and updateLiveDataRegistration(0, ...) expect. The casts
    // follow OtherInfoNewBinding's constructor order, not slot order.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[22]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[24]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[30]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[36]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (androidx.appcompat.widget.Toolbar) bindings[34]
        , (com.common.widget.expandTextview.ExpandableTextView) bindings[26]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[42]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[38]
        , (android.view.View) bindings[28]
        , (androidx.viewpager2.widget.ViewPager2) bindings[43]
        );
    // Each of these views gets a null tag before first use, so whatever tag it carried from the
    // layout is gone.
    this.headerLayout.setTag(null);
    this.followLayout.setTag(null);
    this.rootCoordinator.setTag(null);
    this.detailLayout.setTag(null);
    this.tagLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.coverImage.setTag(null);
    this.vipIcon.setTag(null);
    this.backgroundImage.setTag(null);
    this.shareIcon.setTag(null);
    this.genderText.setTag(null);
    this.fansCountText.setTag(null);
    this.likeCountText.setTag(null);
    this.remarkText.setTag(null);
    this.followCountText.setTag(null);
    this.visitCountText.setTag(null);
    this.palCountText.setTag(null);
    this.userNameText.setTag(null);
    this.idText.setTag(null);
    this.levelText.setTag(null);
    this.nicknameText.setTag(null);
    // Stores this binding on the root under the dataBinding tag, so it can be found from the root
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough for a full rebind: the checks for 0x7 and 0x6 in executeBindings
        // both include bit 2, so every group of views is rewritten.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Runs when an observed value changes. Only local field 0 with fieldId 0 sets bit 0 and returns
   * true, and a true result makes ViewDataBinding schedule a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // local field 0 is viewModel.userInfo
    if (localFieldId != 0) {
        return false;
    }
    androidx.lifecycle.MutableLiveData userInfo = (androidx.lifecycle.MutableLiveData) object;
    // LiveData observers report fieldId 0 for a new value. Any other id leaves the flags alone and
    // returns false.
    if (fieldId == 0) {
        synchronized(this) {
                // OR keeps bits from setVariable or invalidateAll that are still waiting to be
                // bound.
                dirtyFlags |= 0x1L;
                changed = true;
        }
    }
    return changed;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a change flagged after this point starts
    // a new rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local variable, so every branch below works with the same view model.
    OtherInfoNewViewModel viewModel = mViewModel;
    java.lang.String viewmodelUserInfoFollowContJava = null;
    java.lang.String viewmodelUserInfoImgUrlJava = null;
    java.lang.String viewmodelUserInfoReModJava = null;
    java.lang.String viewmodelUserInfoFansContJava = null;
    java.lang.String viewmodelUserInfoUserNameJava = null;
    androidx.lifecycle.LiveData<jr.yaodian.repository.model.user.UserInfoEntity> viewmodelUserInfo = null;
    BindingCommand<View> viewmodelOnClickCommand = null;
    java.lang.String viewmodelUserInfoPalContJava = null;
    jr.yaodian.repository.model.user.UserInfoEntity viewmodelUserInfoJava = null;
    java.lang.String viewmodelUserInfoAvatarJava = null;

    // 0x7 covers bits 0 to 2, so a userInfo change, a new view model or a full rebind all re-read
    // the entity. For example, after setVariable the flags are 0x2: 0x2 & 0x7 = 2, so this block
    // runs, and 0x2 & 0x6 = 2, so the click block runs too.
    if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.userInfo
            viewmodelUserInfo = ((viewModel) != null) ? viewModel.getUserInfo() : null;
        // Points local field 0 at the current LiveData, or at nothing when it is null, so updates
        // come from the LiveData of the view model bound now. LiveData updates only arrive once a
        // lifecycle owner has been set on the binding.
        updateLiveDataRegistration(0, viewmodelUserInfo);

        // read the current value of viewModel.userInfo
        viewmodelUserInfoJava = ((viewmodelUserInfo) != null) ? viewmodelUserInfo.getValue() : null;

        // If there is no view model, no LiveData or no current value, every string stays null and
        // is passed on as null below.
        if ((viewmodelUserInfoJava) != null) {
            viewmodelUserInfoAvatarJava = viewmodelUserInfoJava.getAvatar();
            viewmodelUserInfoImgUrlJava = viewmodelUserInfoJava.getImgUrl();
            viewmodelUserInfoUserNameJava = viewmodelUserInfoJava.getUserName();
            viewmodelUserInfoReModJava = viewmodelUserInfoJava.getReMod();
            viewmodelUserInfoFansContJava = viewmodelUserInfoJava.getFansCont();
            viewmodelUserInfoFollowContJava = viewmodelUserInfoJava.getFollowCont();
            viewmodelUserInfoPalContJava = viewmodelUserInfoJava.getPalCont();
        }
    }
    // 0x6 leaves out bit 0. A userInfo change alone gives flags 0x1, and 0x1 & 0x6 = 0, so the
    // click handlers stay as they are and only the images and text refresh.
    if ((dirtyFlags & 0x6L) != 0) {

            // read viewModel.onClickCommand
            viewmodelOnClickCommand = ((viewModel) != null) ? viewModel.getOnClickCommand() : null;
    }
    // All listed views share one command object; with no view model, the adapter is given null for
    // each of them.
    if ((dirtyFlags & 0x6L) != 0) {

        ClickBindingAdapter.setOnClickCommand(this.headerLayout, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.followLayout, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.detailLayout, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.tagLayout, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.bottomLayout, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.avatarImage, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.coverImage, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.vipIcon, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.shareIcon, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.genderText, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.fansCountText, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.likeCountText, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.remarkText, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.followCountText, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.visitCountText, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.palCountText, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.userNameText, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.idText, viewmodelOnClickCommand);
        ClickBindingAdapter.setOnClickCommand(this.levelText, viewmodelOnClickCommand);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The avatar loads with a drawable from the app's resources as the third argument and a
        // resource dimension as the fifth. The background image passes null and 0.0F in those
        // places.
        ImageBindingAdapter.loadImage(this.avatarImage, viewmodelUserInfoAvatarJava, ContextDrawableCompat.getDrawable(this.avatarImage.getContext(), 2131230941), null, this.avatarImage.getResources().getDimension(2131165447), 0.0F, 0);
        ImageBindingAdapter.loadImage(this.backgroundImage, viewmodelUserInfoImgUrlJava, null, null, 0.0F, 0.0F, 0);
        TextBindingAdapter.setText(this.fansCountText, (viewmodelUserInfoFansContJava));
        TextBindingAdapter.setText(this.remarkText, (viewmodelUserInfoReModJava));
        TextBindingAdapter.setText(this.followCountText, (viewmodelUserInfoFollowContJava));
        TextBindingAdapter.setText(this.palCountText, (viewmodelUserInfoPalContJava));
        TextBindingAdapter.setText(this.userNameText, (viewmodelUserInfoUserNameJava));
        // The same userName string fills both userNameText and nicknameText.
        TextBindingAdapter.setText(this.nicknameText, (viewmodelUserInfoUserNameJava));
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 43 is accepted: it stores the model (null allowed), sets bit 1, reports the
      // property change and schedules a rebind. Any other id returns false and changes nothing.
      if (43 == variableId) {
          this.mViewModel = (OtherInfoNewViewModel) variable;
          synchronized(this) {
              dirtyFlags |= 0x2L;
          }
          // Tells property-change listeners registered on this binding that the view model was
          // replaced.
          notifyPropertyChanged(43);
          requestRebind();
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }
}
