/*
 * Fills the personal header views from a PersonalViewModel and passes the same model to an
 * included merge_personal_count binding. Changes arrive in three ways: a new model through
 * setPersonalViewModel, a new value in the userInfo or otherPage LiveData through onFieldChange,
 * or invalidateAll. Each of these only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-registers the LiveData observers,
 * recomputes just the view values whose bits are set and writes them. It then runs the child
 * binding's pending work.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.R;

public class MergePersonalHeaderBindingImpl extends MergePersonalHeaderBinding {

    /**
     * Slot table: seven binding slots, with the merge_personal_count layout included under the
     * root (slot 0) and its binding stored in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"merge_personal_count"},
            new int[] {6},
            new int[] {jr.yaodian.tv.R.layout.merge_personal_count});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constRoot;
    /**
     * Child binding for the included count layout; it receives the same view model and lifecycle
     * owner and is bound after this binding.
     */
    @Nullable
    private final jr.yaodian.tv.databinding.MergePersonalCountBinding mboundView6;

    public MergePersonalHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns seven slots: 0 is the root ConstraintLayout, 1 to
        // 5 are the avatar and the four text views, and 6 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MergePersonalHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for observed LiveData: id 0 for userInfo and id 1 for
        // otherPage, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that marked these views for mapBindings are cleared now that the views are held
        // in fields.
        this.ivAvatar.setTag(null);
        this.constRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constRoot.setTag(null);
        this.mboundView6 = (jr.yaodian.tv.databinding.MergePersonalCountBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.tvEdit.setTag(null);
        this.tvFollow.setTag(null);
        this.tvNickName.setTag(null);
        this.tvRural.setTag(null);
        setRootTag(root);
        // Starts with every value marked for binding, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; every mask tested in executeBindings (0xc, 0xd,
                // 0xe) includes it, so all three groups of views are recomputed.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of personalViewModel
        if (23 == variableId) {
            setPersonalViewModel((jr.yaodian.tv.ui.personal.vm.PersonalViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalViewModel(@Nullable jr.yaodian.tv.ui.personal.vm.PersonalViewModel PersonalViewModel) {
        this.mPersonalViewModel = PersonalViewModel;
        synchronized(this) {
            // Bit 0x4 means the model itself was replaced; it is part of masks 0xc, 0xd and 0xe,
            // so the next pass re-reads the click command, userInfo and otherPage from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its own LiveData under the same
        // lifecycle.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 is userInfo and 1 is
        // otherPage; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalViewModelUserInfo((androidx.lifecycle.MutableLiveData<jr.yaodian.tv.data.model.login.UserInfoEntity>) object, fieldId);
            case 1 :
                return onChangePersonalViewModelOtherPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalViewModelUserInfo(androidx.lifecycle.MutableLiveData<jr.yaodian.tv.data.model.login.UserInfoEntity> PersonalViewModelUserInfo, int fieldId) {
        // Only a whole-value change (BR._all), which is what a LiveData update reports, marks bit
        // 0x1; returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelOtherPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PersonalViewModelOtherPage, int fieldId) {
        // Same rule for otherPage, using bit 0x2, which feeds only the 0xe group that sets button
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jr.yaodian.tv.ui.personal.vm.PersonalViewModel personalViewModel = mPersonalViewModel;
        java.lang.String personalViewModelUserInfoGetRuralName = null;
        boolean otherPageValueGetClass = false;
        androidx.lifecycle.MutableLiveData<jr.yaodian.tv.data.model.login.UserInfoEntity> personalViewModelUserInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> personalViewModelOtherPage = null;
        command.BindingCommand<View> ruralAddEntityGetClickCommand = null;
        java.lang.Boolean personalViewModelOtherPageGetValue = null;
        java.lang.String ruralAddEntityGetRuralName = null;
        jr.yaodian.tv.data.model.login.UserInfoEntity personalViewModelUserInfoValue = null;
        java.lang.String personalViewModelUserInfoGetUserName = null;
        int personalViewModelOtherPageViewGONEViewVISIBLE = 0;
        java.lang.String personalViewModelUserInfoGetAvatar = null;
        boolean personalViewModelUserInfoGetJoinRuralJavaLangStringTvRuralGetResourcesGetStringRTxtHomeAddRural = false;
        java.lang.String tvFollowPersonalViewModelUserInfoValueIsFollowTvFollowGetResourcesGetStringRTxtPersonalFollowedTvFollowGetResourcesGetStringRTxtPersonalFollow = null;
        int personalViewModelOtherPageValueGetClassViewGONEViewVISIBLE = 0;
        java.lang.Boolean personalViewModelUserInfoIsFollow = null;
        boolean personalViewModelUserInfoValueIsFollow = false;

        // Example: setPersonalViewModel leaves 0x4, and 0x4 & 0xc, 0x4 & 0xd and 0x4 & 0xe are all
        // non-zero, so every group below runs; a userInfo update leaves 0x1, which only matches
        // 0xd.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    if (personalViewModel != null) {
                        // read personalViewModel.clickCommand
                        ruralAddEntityGetClickCommand = personalViewModel.getClickCommand();
                    }
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (personalViewModel != null) {
                            // read personalViewModel.userInfo
                            personalViewModelUserInfo = personalViewModel.getUserInfo();
                        }
                        // Points the slot 0 observer at the current userInfo LiveData; a null
                        // LiveData, as when no model is set, removes the old observer.
                        updateLiveDataRegistration(0, personalViewModelUserInfo);

                        if (personalViewModelUserInfo != null) {
                            // read personalViewModel.userInfo.getValue()
                            personalViewModelUserInfoValue = personalViewModelUserInfo.getValue();
                        }


                        if (personalViewModelUserInfoValue != null) {
                            // read personalViewModel.userInfo.getValue().isFollow()
                            personalViewModelUserInfoIsFollow = personalViewModelUserInfoValue.isFollow();
                            // read personalViewModel.userInfo.getValue().getUserName()
                            personalViewModelUserInfoGetUserName = personalViewModelUserInfoValue.getUserName();
                            // read personalViewModel.userInfo.getValue().getJoinRural()
                            personalViewModelUserInfoGetJoinRuralJavaLangStringTvRuralGetResourcesGetStringRTxtHomeAddRural = personalViewModelUserInfoValue.getJoinRural();
                            // read personalViewModel.userInfo.getValue().getAvatar()
                            personalViewModelUserInfoGetAvatar = personalViewModelUserInfoValue.getAvatar();

                            // Bits above 0x8 exist only in this local copy and record which way a
                            // condition went; 0x20, set when joinRural is true, is what gates
                            // reading the rural name further down.
                            if((dirtyFlags & 0xdL) != 0) {
                                if(personalViewModelUserInfoGetJoinRuralJavaLangStringTvRuralGetResourcesGetStringRTxtHomeAddRural) {
                                        dirtyFlags |= 0x20L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                }
                            }
                        }


                        // read safeUnbox(personalViewModel.userInfo.getValue().isFollow())
                        personalViewModelUserInfoValueIsFollow = androidx.databinding.ViewDataBinding.safeUnbox(personalViewModelUserInfoIsFollow);
                        // isFollow was unboxed just above with null becoming false, so a missing
                        // flag or missing user value ends with the txt_personal_follow label.
                        if((dirtyFlags & 0xdL) != 0) {
                            if(personalViewModelUserInfoValueIsFollow) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read safeUnbox(personalViewModel.userInfo.getValue().isFollow()) ? R.string.txt_personal_followed : R.string.txt_personal_follow
                        tvFollowPersonalViewModelUserInfoValueIsFollowTvFollowGetResourcesGetStringRTxtPersonalFollowedTvFollowGetResourcesGetStringRTxtPersonalFollow = ((personalViewModelUserInfoValueIsFollow) ? (tvFollow.getResources().getString(R.string.txt_personal_followed)) : (tvFollow.getResources().getString(R.string.txt_personal_follow)));
                }


                if ((dirtyFlags & 0xeL) != 0) {

                        if (personalViewModel != null) {
                            // read personalViewModel.otherPage
                            personalViewModelOtherPage = personalViewModel.getOtherPage();
                        }
                        // Same registration for otherPage in slot 1; its value decides which of
                        // tvEdit and tvFollow is visible.
                        updateLiveDataRegistration(1, personalViewModelOtherPage);

                        if (personalViewModelOtherPage != null) {
                            // read personalViewModel.otherPage.getValue()
                            personalViewModelOtherPageGetValue = personalViewModelOtherPage.getValue();
                        }


                        // read safeUnbox(personalViewModel.otherPage.getValue())
                        otherPageValueGetClass = androidx.databinding.ViewDataBinding.safeUnbox(personalViewModelOtherPageGetValue);
                    // A null otherPage value unboxes to false. Example: false gives tvEdit VISIBLE
                    // and tvFollow GONE; true gives tvEdit GONE and tvFollow VISIBLE.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(otherPageValueGetClass) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read safeUnbox(personalViewModel.otherPage.getValue()) ? View.GONE : View.VISIBLE
                        personalViewModelOtherPageValueGetClassViewGONEViewVISIBLE = ((otherPageValueGetClass) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read safeUnbox(personalViewModel.otherPage.getValue()) ? View.VISIBLE : View.GONE
                        personalViewModelOtherPageViewGONEViewVISIBLE = ((otherPageValueGetClass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // The rural name is read only when joinRural was true (bit 0x20); otherwise
        // ruralAddEntityGetRuralName stays null and is not used.
        if ((dirtyFlags & 0x20L) != 0) {
            if (personalViewModelUserInfoValue != null) {
                // read personalViewModel.userInfo.getValue().getRuralName()
                ruralAddEntityGetRuralName = personalViewModelUserInfoValue.getRuralName();
            }
        }

        // Example: joinRural true shows getRuralName(), which may itself be null; joinRural false,
        // including when there is no user value, shows the txt_home_add_rural string.
        if ((dirtyFlags & 0xdL) != 0) {
            // read personalViewModel.userInfo.getValue().getJoinRural() ? personalViewModel.userInfo.getValue().getRuralName() : R.string.txt_home_add_rural
            personalViewModelUserInfoGetRuralName = ((personalViewModelUserInfoGetJoinRuralJavaLangStringTvRuralGetResourcesGetStringRTxtHomeAddRural) ? (ruralAddEntityGetRuralName) : (tvRural.getResources().getString(R.string.txt_home_add_rural)));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The avatar URL, possibly null, goes to the image adapter together with the dp_50
            // dimension read from resources.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.ivAvatar, personalViewModelUserInfoGetAvatar, 0, ivAvatar.getResources().getDimension(R.dimen.dp_50));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowPersonalViewModelUserInfoValueIsFollowTvFollowGetResourcesGetStringRTxtPersonalFollowedTvFollowGetResourcesGetStringRTxtPersonalFollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, personalViewModelUserInfoGetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRural, personalViewModelUserInfoGetRuralName);
        }
        // The 0xc group runs only when the model is replaced or on a full refresh; one click
        // command from the model is attached to tvEdit, tvFollow and tvRural, and the same model
        // is handed to the included binding.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView6.setPersonalViewModel(personalViewModel);
            bindingadapter.ViewAdapter.onClickCommand(this.tvEdit, ruralAddEntityGetClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvFollow, ruralAddEntityGetClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvRural, ruralAddEntityGetClickCommand);
        }
        // Visibility is written only when otherPage or the model changed, so a userInfo update
        // leaves it alone.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvEdit.setVisibility(personalViewModelOtherPageValueGetClassViewGONEViewVISIBLE);
            this.tvFollow.setVisibility(personalViewModelOtherPageViewGONEViewVISIBLE);
        }
        // Runs the child's pending bindings after this pass, so the child works with the model
        // given to it above.
        executeBindingsOn(mboundView6);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
