/*
 * Connects an account-security layout to an AccountSafeViewModel. The view model's click command
 * is attached to modifyPhone and passwordLayout. The uid and mobile of the current user-info
 * LiveData value go into uidText and mobileText. All pending work lives in the bit mask
 * mDirtyFlags: setVariable, invalidateAll and onFieldChange set bits under the object lock, and
 * executeBindings takes a snapshot, clears the mask and refreshes only the views whose bits were
 * set. The included title bar binding is linked as a contained binding and shares this binding's
 * lifecycle owner, invalidation, pending check and execution pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import command.BindingCommand;
import jr.yaodian.repository.model.user.UserInfoEntity;
import jr.yaodian.tv.ui.personal.vm.AccountSafeViewModel;
import bindingadapter.TextBindingAdapter;
import app.databinding.TitleBarBinding;
import bindingadapter.ClickBindingAdapter;

public class AccountSafeBindingImpl extends AccountSafeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 11 matches the 11 binding slots that mapBindings fills. The include
        // entry under slot 0, the root, puts the title bar's binding into slot 5, using the layout
        // resource id given beside the include name.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"view_title_bar"}, new int[]{5}, new int[]{2131558995});
        // Each key is a view id and each value is the bindings slot where mapBindings stores that
        // view, so slots 6 to 10 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362061, 6);
        sViewsWithIds.put(2131363500, 7);
        sViewsWithIds.put(2131362040, 8);
        sViewsWithIds.put(2131363396, 9);
        sViewsWithIds.put(2131363202, 10);
    }

    public AccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 11 views and included
        // bindings, which the private constructor casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observation slots 0 (titleBar) and 1
        // (viewModel.userInfo), the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (TitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Views written by executeBindings have their tags reset to null, while the root stores
        // this binding under the dataBinding id so the binding can later be fetched from the view.
        this.modifyPhone.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included title bar back to this binding
        ViewDataBinding containedBinding = this.titleBar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.passwordLayout.setTag(null);
        this.mobileText.setTag(null);
        this.uidText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-invalidate bit and schedules the first pass, so the views are filled once
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes LiveData under the same owner as this one.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was applied.
        if (1 == variableId) {
            this.mViewModel = (AccountSafeViewModel) variable;
            synchronized(this) {
                // Bit 0x4 lies inside both masks used by executeBindings (0xc and 0xe), so a new
                // view model re-reads the command and both texts.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSafeViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelClickCommandAndroidViewViewOnClickListenerCommand = null;
        LiveData viewModelUserInfo = null;
        UserInfoEntity viewModelUserInfoGetValue = null;
        java.lang.String viewModelUserInfoUid = null;
        java.lang.String viewModelUserInfoMobile1 = null;

        // 0xc is the view-model bit 0x4 plus the full-invalidate bit 0x8. A LiveData change alone
        // (0x2) never re-reads the click command.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommandAndroidViewViewOnClickListenerCommand = viewModel.getClickCommand();
                }
        }
        // 0xe adds bit 0x2. For example, a userInfo change sets 0x2; 0x2 & 0xe = 0x2, so the texts
        // refresh, while 0x2 & 0xc = 0, so the click listeners stay as they are.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // Points observation slot 1 at the current LiveData, replacing any earlier one, so
                // its later value changes reach onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoGetValue = (UserInfoEntity) viewModelUserInfo.getValue();
                }


                // With no view model, no LiveData or a null value, uid and mobile stay null and
                // null is passed to setText.
                if (viewModelUserInfoGetValue != null) {
                    // read viewModel.userInfo.getValue().getUid()
                    viewModelUserInfoUid = viewModelUserInfoGetValue.getUid();
                    // read viewModel.userInfo.getValue().getMobile()
                    viewModelUserInfoMobile1 = viewModelUserInfoGetValue.getMobile();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.modifyPhone, viewModelClickCommandAndroidViewViewOnClickListenerCommand);
            ClickBindingAdapter.onClickCommand(this.passwordLayout, viewModelClickCommandAndroidViewViewOnClickListenerCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.mobileText, viewModelUserInfoMobile1);
            TextBindingAdapter.setText(this.uidText, viewModelUserInfoUid);
        }
        // The title bar's own pending bindings run after this layout's views are updated.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding counts as pending if its own bits are set or if the title bar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing leaves only bit 0x8, which both masks in
            // executeBindings include.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot from the constructor's count: 0 is the title bar, 1
        // is the userInfo LiveData. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0: {
                TitleBarBinding binding = (TitleBarBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        // Bit 0x1 lies outside both masks in executeBindings, so it only makes
                        // hasPendingBindings report true until the next pass clears it.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                // fieldId 0 is the only change id acted on; any other id returns false and sets no
                // bit.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
