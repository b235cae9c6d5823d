/*
 * Binds a user profile screen to an OtherInfoViewModel: the view model supplies a click command
 * and a LiveData of UserInfoEntity whose fields fill the image and text views. Three dirty bits
 * drive the work: 0x1 when the observed LiveData value changes, 0x2 when the view model is
 * replaced and 0x4 on invalidateAll. setVariable and onFieldChange set bits and schedule a rebind;
 * executeBindings later takes and clears them under the lock, then writes the views. The LiveData
 * is registered as local field 0 inside executeBindings, so value changes reach onFieldChange only
 * after a first pass.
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
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.common.widget.expandTextview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter;
import command.BindingCommand;
import compat.ContextDrawableCompat;
import jr.yaodian.repository.model.user.UserInfoEntity;
import jr.yaodian.tv.ui.personal.vm.OtherInfoViewModel;
import bindingadapter.TextBindingAdapter;

public class OtherInfoBindingImpl extends OtherInfoBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Ids of views that have no binding expression, mapped to slots 14 to 26; slots 0 to 13 are
    // the root and the views this class writes to.
    viewIds.put(2131361892, 14);
    viewIds.put(2131361980, 15);
    viewIds.put(2131362027, 16);
    viewIds.put(2131362225, 17);
    viewIds.put(2131363233, 18);
    viewIds.put(2131362522, 19);
    viewIds.put(2131362340, 20);
    viewIds.put(2131363137, 21);
    viewIds.put(2131363485, 22);
    viewIds.put(2131363575, 23);
    viewIds.put(2131363255, 24);
    viewIds.put(2131363569, 25);
    viewIds.put(2131363556, 26);
  }

  /**
   * Starts at -1 so every bit is set and hasPendingBindings is true until the constructor's
   * invalidateAll narrows it to 0x4 and executeBindings clears it.
   */
  public long dirtyFlags = -1;

  public OtherInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 27 slots, one per mapped view, which the private constructor casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIds));
  }

  private OtherInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single observable slot, index 0, for the userInfo LiveData. The casts
    // follow OtherInfoBinding's parameter order, not slot order: for example bindings[13] lands in
    // topFrame and bindings[12] in bottomFrame.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[14]
        , (CollapsingToolbarLayout) bindings[15]
        , (ConstraintLayout) bindings[16]
        , (CoordinatorLayout) bindings[0]
        , (FrameLayout) bindings[13]
        , (FrameLayout) bindings[17]
        , (FrameLayout) bindings[12]
        , (ImageView) bindings[9]
        , (View) bindings[20]
        , (ImageView) bindings[10]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[19]
        , (Toolbar) bindings[21]
        , (TextView) bindings[6]
        , (ExpandableTextView) bindings[18]
        , (TextView) bindings[24]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[22]
        , (TextView) bindings[11]
        , (View) bindings[25]
        , (View) bindings[23]
        , (ViewPager2) bindings[26]
        );
    // Clears the tags of the root and of every view that executeBindings writes to.
    this.coordinatorLayout.setTag(null);
    this.topFrame.setTag(null);
    this.bottomFrame.setTag(null);
    this.avatar.setTag(null);
    this.cover.setTag(null);
    this.genderIcon.setTag(null);
    this.moreIcon.setTag(null);
    this.ageText.setTag(null);
    this.enterpriseText.setTag(null);
    this.genderText.setTag(null);
    this.nameText.setTag(null);
    this.selfText.setTag(null);
    this.levelText.setTag(null);
    this.nickNameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the full-refresh bit so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a change that arrives while views are written sets
    // fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OtherInfoViewModel viewModel = this.viewModel;
    String userInfoImgUrl = null;
    String userInfoAvatar = null;
    String userInfoSelf = null;
    String userInfoEnterprise = null;
    String userInfoUserName = null;
    String userInfoGenderText = null;
    BindingCommand<View> viewModelOnClickCommand1 = null;
    int userInfoGenderValue = 0;
    boolean userInfoGenderIsThree = false;
    int ageTextVisibility = 0;

    // Any of the three bits re-reads every user field together, since they all come from one
    // LiveData value.
    long viewModelMask = dirtyFlags & 0x7L;
    if (viewModelMask != 0) {
        LiveData<UserInfoEntity> viewModelUserInfo = null;
        if (viewModel != null) {
          // read viewModel.userInfo
          viewModelUserInfo = viewModel.getUserInfo();
        }
        // Running this on each pass moves the observer to the current LiveData when the view model
        // is replaced, and passing null drops the old registration.
        updateLiveDataRegistration(0, viewModelUserInfo);

        UserInfoEntity userInfoGetValue = null;
        if (viewModelUserInfo != null) {
          // read viewModel.userInfo.getValue()
          userInfoGetValue = viewModelUserInfo.getValue();
        }

        Integer userInfoGender = null;
        Integer userInfoAge = null;
        // A null view model, LiveData or value leaves every string null and the boxed gender and
        // age null.
        if (userInfoGetValue != null) {
                userInfoImgUrl = userInfoGetValue.getImgUrl();
                userInfoAvatar = userInfoGetValue.getAvatar();
                userInfoGender = userInfoGetValue.getGender();
                userInfoSelf = userInfoGetValue.getSelf();
                userInfoAge = userInfoGetValue.getAge();
                userInfoEnterprise = userInfoGetValue.getEnterprise();
                userInfoUserName = userInfoGetValue.getUserName();
                userInfoGenderText = userInfoGetValue.getGenderText();
        }

        // safeUnbox turns null into 0, so a missing gender counts as 0 and a missing age as 0,
        // which hides ageText.
        userInfoGenderValue = ViewDataBinding.safeUnbox(userInfoGender);
        int userInfoAgeValue = ViewDataBinding.safeUnbox(userInfoAge);
        userInfoGenderIsThree = userInfoGenderValue == 3;
        boolean ageNotPositive = userInfoAgeValue <= 0;
        if (viewModelMask != 0) {
                // Bits 0x40 and 0x20 record the gender branch and 0x10 and 0x8 the age branch;
                // only 0x20 is read back below.
                if (userInfoGenderIsThree) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (ageNotPositive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // the age text is hidden when the age is not positive
        ageTextVisibility = ageNotPositive ? View.GONE : View.VISIBLE;
        // The command depends only on the view model, so a value change on its own (bit 0x1) does
        // not re-read it.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
          // read viewModel.onClickCommand
          viewModelOnClickCommand1 = viewModel.getOnClickCommand();
        }
    }

    // the gender text is hidden for gender values 2 and 3
    boolean hideGenderText = (dirtyFlags & 0x20L) != 0 && userInfoGenderValue == 2;
    long genderMask = dirtyFlags & 0x7L;
    int genderTextVisibility = 0;
    // Example: gender 2 sets 0x20 above, so hideGenderText starts true and the text is GONE;
    // gender 3 sets 0x40, starts false and is forced true here; gender 1 or a null gender stays
    // false and gives VISIBLE.
    if (genderMask != 0) {
        if (userInfoGenderIsThree) {
                hideGenderText = true;
        }
        if (genderMask != 0) {
                if (hideGenderText) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        genderTextVisibility = hideGenderText ? View.GONE : View.VISIBLE;
    }

    // Click listeners are rewritten only when the view model was set or everything was
    // invalidated; with 0x1 alone the command is never read, so the existing listeners are kept.
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBindingAdapter.setOnClick(this.topFrame, viewModelOnClickCommand1);
        ViewBindingAdapter.setOnClick(this.bottomFrame, viewModelOnClickCommand1);
        ViewBindingAdapter.setOnClick(this.avatar, viewModelOnClickCommand1);
        ViewBindingAdapter.setOnClick(this.cover, viewModelOnClickCommand1);
        ViewBindingAdapter.setOnClick(this.genderIcon, viewModelOnClickCommand1);
        ViewBindingAdapter.setOnClick(this.enterpriseText, viewModelOnClickCommand1);
        ViewBindingAdapter.setOnClick(this.selfText, viewModelOnClickCommand1);
        ViewBindingAdapter.setOnClick(this.levelText, viewModelOnClickCommand1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The avatar load passes a placeholder drawable and a dimension from resources, while
        // moreIcon receives the image URL with no placeholder.
        ImageBindingAdapter.loadImage(this.avatar, userInfoAvatar, ContextDrawableCompat.getDrawable(this.avatar.getContext(), 2131230941), null, this.avatar.getResources().getDimension(2131165444), 0f, 0);
        ImageBindingAdapter.loadImage(this.moreIcon, userInfoImgUrl, null, null, 0f, 0f, 0);
        this.ageText.setVisibility(ageTextVisibility);
        TextBindingAdapter.setText(this.enterpriseText, userInfoEnterprise);
        TextBindingAdapter.setText(this.genderText, userInfoGenderText);
        this.genderText.setVisibility(genderTextVisibility);
        TextBindingAdapter.setText(this.nameText, userInfoUserName);
        TextBindingAdapter.setText(this.selfText, userInfoSelf);
        TextBindingAdapter.setText(this.nickNameText, userInfoUserName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so the -1 start value is replaced by the single full-refresh bit.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Slot 0 is the userInfo LiveData registered in executeBindings; it is the only slot, so any
    // other id returns false.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData) observable, fieldId);
      }
    }
    return false;
  }

  /**
   * Reached only through onFieldChange for slot 0.
   */
  private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData viewModelUserInfo,
      int fieldId) {
    // field id 0 stands for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          // Marks the value-changed bit; returning true lets the base class schedule a rebind.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 44 is the viewModel; any other id returns false and leaves the bits unchanged.
      if (44 == variableId) {
        this.viewModel = (OtherInfoViewModel) variable;
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable viewModel property before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(44);
        requestRebind();
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }
}
