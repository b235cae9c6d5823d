/*
 * Binds the personal page's view model to its views. setVariable stores the model and flags a
 * rebind. executeBindings reads the click command and the userInfo LiveData value, derives age and
 * gender visibility, and pushes text, images, visibility and click commands into the mapped views.
 * mDirtyFlags is the shared state, guarded by synchronized(this): its low bits say what changed,
 * and executeBindings takes and clears them before any work. The userInfo LiveData is observed as
 * local field 0, so its updates arrive through onFieldChange and trigger another pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import compat.ContextDrawableCompat;
import bindingadapter.TextBindingAdapter;

public class PersonalBindingImpl extends PersonalBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries cover slots 23 to 43. Slots 1 to 22 are absent here, so mapBindings places
        // them by their layout tags.
        sViewsWithIds.put(2131361892, 23);
        sViewsWithIds.put(2131361980, 24);
        sViewsWithIds.put(2131362027, 25);
        sViewsWithIds.put(2131362520, 26);
        sViewsWithIds.put(2131363347, 27);
        sViewsWithIds.put(2131363573, 28);
        sViewsWithIds.put(2131363349, 29);
        sViewsWithIds.put(2131362225, 30);
        sViewsWithIds.put(2131363233, 31);
        sViewsWithIds.put(2131363465, 32);
        sViewsWithIds.put(2131362522, 33);
        sViewsWithIds.put(2131361903, 34);
        sViewsWithIds.put(2131362022, 35);
        sViewsWithIds.put(2131363290, 36);
        sViewsWithIds.put(2131362340, 37);
        sViewsWithIds.put(2131363137, 38);
        sViewsWithIds.put(2131363485, 39);
        sViewsWithIds.put(2131363575, 40);
        sViewsWithIds.put(2131363255, 41);
        sViewsWithIds.put(2131363569, 42);
        sViewsWithIds.put(2131363556, 43);
    }

    public PersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 44 slots, 0 to 43: the root, 22 tagged views and 21 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private PersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the userInfo LiveData is observed; the casts must
        // match the declared view types, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (com.youth.banner.Banner) bindings[34]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.common.widget.expandTextview.ExpandableTextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[40]
            , (androidx.viewpager2.widget.ViewPager2) bindings[43]
            );
        // Slots 0 to 22 are all reset to a null tag here, once mapBindings has used the tags to
        // place them.
        this.headerForeground.setTag(null);
        this.rootCoordinator.setTag(null);
        this.headerFrame.setTag(null);
        this.frameGenderContainer.setTag(null);
        this.icon.setTag(null);
        this.editIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.settingsIcon.setTag(null);
        this.backgroundImage.setTag(null);
        this.layoutFun3.setTag(null);
        this.nameEmptyTip.setTag(null);
        this.nameMydata.setTag(null);
        this.emptyHint.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCompanyMydata.setTag(null);
        this.tvGender.setTag(null);
        this.followText.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSelfMydata.setTag(null);
        this.tvStudyMydata.setTag(null);
        this.tvUserName.setTag(null);
        this.txtPhoneMydata.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, so the next pass rebinds every
                // expression, including click commands.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the variable id of the view model
        if (46 == variableId) {
            this.mViewModel = (jr.yaodian.tv.ui.personal.vm.PersonalViewModel) variable;
            synchronized(this) {
                // OR keeps bits that are already pending, such as 0x1 from a userInfo change.
                mDirtyFlags |= 0x2L;
            }
            // Observers of this binding's bindable view model hear about the new model before the
            // rebind is scheduled.
            notifyPropertyChanged(46);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userInfo LiveData registered in executeBindings; any other id
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData ViewModelUserInfo, int fieldId) {
        // field id 0: the value of the LiveData changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after marking 0x1 makes ViewDataBinding request a rebind,
                    // which refreshes the userInfo-derived views but not the click commands.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and gets its own pass. The local copy can gain branch bits
            // without touching the field.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelUserInfoAge = null;
        java.lang.String viewModelUserInfoGenderText = null;
        java.lang.String viewModelUserInfoUserName = null;
        jr.yaodian.repository.model.user.UserInfoEntity viewModelUserInfoValue = null;
        java.lang.String viewModelUserInfoSelf = null;
        // The view model is read once, so the whole pass uses one reference even if setVariable
        // runs meanwhile.
        jr.yaodian.tv.ui.personal.vm.PersonalViewModel viewModel = mViewModel;
        java.lang.String viewModelUserInfoEnterprise = null;
        java.lang.String viewModelUserInfoImgUrl = null;
        BindingCommand viewModelOnClickCommand = null;
        androidx.lifecycle.LiveData<jr.yaodian.repository.model.user.UserInfoEntity> viewModelUserInfo = null;
        java.lang.String viewModelUserInfoAvatar = null;
        java.lang.Integer viewModelUserInfoGender = null;
        int viewModelUserInfoGenderValue = 0;
        boolean viewModelUserInfoAgeNotPositive = false;
        boolean viewModelUserInfoGenderIs3 = false;
        boolean viewModelUserInfoGenderIs2 = false;
        boolean viewModelUserInfoGenderHidden = false;
        int viewModelUserInfoAgeVisibility = 0;
        int viewModelUserInfoGenderVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The click command is re-read only when the model was replaced (0x2) or on full
            // invalidation (0x4); a userInfo-only change keeps the previous command.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelOnClickCommand = viewModel.getClickCommand();
                }
            }

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
            // This registers the LiveData as local field 0, replacing any previous registration,
            // so a new model's LiveData is observed from now on.
            updateLiveDataRegistration(0, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoValue = viewModelUserInfo.getValue();
                }


                // A null LiveData or null value leaves every user field below null, so texts
                // receive null and both images get a null URL.
                if (viewModelUserInfoValue != null) {
                    // read viewModel.userInfo.getValue().userName
                    viewModelUserInfoUserName = viewModelUserInfoValue.getUserName();
                    // read viewModel.userInfo.getValue().genderText
                    viewModelUserInfoGenderText = viewModelUserInfoValue.getGenderText();
                    // read viewModel.userInfo.getValue().age
                    viewModelUserInfoAge = viewModelUserInfoValue.getAge();
                    // read viewModel.userInfo.getValue().self
                    viewModelUserInfoSelf = viewModelUserInfoValue.getSelf();
                    // read viewModel.userInfo.getValue().gender
                    viewModelUserInfoGender = viewModelUserInfoValue.getGender();
                    // read viewModel.userInfo.getValue().enterprise
                    viewModelUserInfoEnterprise = viewModelUserInfoValue.getEnterprise();
                    // read viewModel.userInfo.getValue().imgUrl
                    viewModelUserInfoImgUrl = viewModelUserInfoValue.getImgUrl();
                    // read viewModel.userInfo.getValue().avatar
                    viewModelUserInfoAvatar = viewModelUserInfoValue.getAvatar();
                }


                // read age <= 0, a missing age counting as 0
                viewModelUserInfoAgeNotPositive = ViewDataBinding.safeUnbox(viewModelUserInfoAge) <= 0;
                // safeUnbox turns a null gender into 0, which matches neither 3 nor 2, so tvGender
                // stays visible.
                viewModelUserInfoGenderValue = ViewDataBinding.safeUnbox(viewModelUserInfoGender);
                // read gender == 3
                viewModelUserInfoGenderIs3 = viewModelUserInfoGenderValue == 3;
            // Records the age branch in the local copy only: 0x100 when age is not positive, 0x80
            // otherwise. mDirtyFlags is untouched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUserInfoAgeNotPositive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x40 marks gender 3 and 0x20 every other gender; 0x20 gates the gender == 2 test
            // just below this block.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUserInfoGenderIs3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: age 25 keeps nameEmptyTip VISIBLE; an age of 0, a negative age or a
                // null age makes it GONE.
                viewModelUserInfoAgeVisibility = viewModelUserInfoAgeNotPositive ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // read gender == 2, only checked when gender is not 3
        viewModelUserInfoGenderIs2 = (dirtyFlags & 0x20L) != 0 && viewModelUserInfoGenderValue == 2;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: gender 3 or 2 hides tvGender; gender 1 or null shows it.
                viewModelUserInfoGenderHidden = viewModelUserInfoGenderIs3 ? true : viewModelUserInfoGenderIs2;
            // 0x10 marks tvGender as hidden and 0x8 as shown, again only in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUserInfoGenderHidden) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                viewModelUserInfoGenderVisibility = viewModelUserInfoGenderHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // This guard covers only 0x6, so a pass caused by userInfo alone (0x1) skips all eighteen
        // click bindings.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.setOnClickCommand(this.headerForeground, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.headerFrame, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.frameGenderContainer, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.icon, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.editIcon, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.shareIcon, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.settingsIcon, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.backgroundImage, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.layoutFun3, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.nameMydata, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.emptyHint, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.tvBirthday, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.tvCompanyMydata, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.followText, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.tvNickName, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.tvSelfMydata, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.tvStudyMydata, viewModelOnClickCommand);
            ClickBindingAdapter.setOnClickCommand(this.tvUserName, viewModelOnClickCommand);
        }
        // Example: a userInfo update leaves only 0x1 set, which passes this 0x7 check, so texts,
        // images and visibility refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            android.widget.ImageView icon = this.icon;
            // The extra avatar arguments are resolved from the icon's own context and resources on
            // every pass; backgroundImage receives none of them.
            ImageBindingAdapter.loadImage(icon, viewModelUserInfoAvatar, ContextDrawableCompat.getDrawable(icon.getContext(), 2131230941), null, this.icon.getResources().getDimension(2131165444), 0f, 0);
            ImageBindingAdapter.loadImage(this.backgroundImage, viewModelUserInfoImgUrl, null, null, 0f, 0f, 0);
            this.nameEmptyTip.setVisibility(viewModelUserInfoAgeVisibility);
            TextBindingAdapter.setText(this.tvCompanyMydata, viewModelUserInfoEnterprise);
            // tvGender gets both its text and its visibility in the same pass, so a hidden gender
            // still has current text.
            TextBindingAdapter.setText(this.tvGender, viewModelUserInfoGenderText);
            this.tvGender.setVisibility(viewModelUserInfoGenderVisibility);
            TextBindingAdapter.setText(this.tvNickName, viewModelUserInfoUserName);
            TextBindingAdapter.setText(this.tvSelfMydata, viewModelUserInfoSelf);
            TextBindingAdapter.setText(this.txtPhoneMydata, viewModelUserInfoUserName);
        }
    }
    /**
     * Bit 0x1 means the userInfo value changed, 0x2 that the view model was replaced and 0x4 a
     * full invalidation. Field initialisers run right after the superclass constructor returns, so
     * this all-ones value is in place before invalidateAll sets 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
