/*
 * Binds a login layout to a LoginViewModel with two observed LiveData fields. checkedState is
 * mirrored both ways with the service CheckBox, and JVerificationEntity fills two text views with
 * its phone number and terms. Six views share the model's click command. Each source has its own
 * dirty bit (0x1 checkedState, 0x2 entity, 0x4 model, 0x8 first pass), and executeBindings uses
 * combined masks so that a change to one LiveData rewrites only its own views.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id into slots 9 to 12; they are handed to the base class
        // but not written by this binding.
        sViewsWithIds.put(R.id.tv_show, 9);
        sViewsWithIds.put(R.id.ll_service_terms, 10);
        sViewsWithIds.put(R.id.const_img, 11);
        sViewsWithIds.put(R.id.const_lay, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbServiceandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the CheckBox state into checkedState on each toggle, reading mLoginViewModel at
        // call time; nothing is stored while the model or checkedState is null. The write sets
        // flag 0x1 and rebinds with the same value.
        @Override
        public void onChange() {
            // Inverse of LoginViewModel.checkedState.get()
            //         is LoginViewModel.checkedState.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = cbService.isChecked();
            // localize variables for thread safety
            // LoginViewModel
            jr.yaodian.tv.ui.login.vm.LoginViewModel LoginViewModel = mLoginViewModel;
            // LoginViewModel != null
            boolean LoginViewModelJavaLangObjectNull = false;
            // LoginViewModel.checkedState
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelCheckedState = null;
            // LoginViewModel.checkedState != null
            boolean LoginViewModelCheckedStateJavaLangObjectNull = false;

            LoginViewModelJavaLangObjectNull = (LoginViewModel) != (null);
            if (LoginViewModelJavaLangObjectNull) {


                LoginViewModelCheckedState = LoginViewModel.getCheckedState();
                LoginViewModelCheckedStateJavaLangObjectNull = (LoginViewModelCheckedState) != (null);
                if (LoginViewModelCheckedStateJavaLangObjectNull) {

                    LoginViewModelCheckedState.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: checkedState as field 0 and
        // JVerificationEntity as field 1, matching the registrations in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.cbService.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKeyLogin.setTag(null);
        this.tvOtherLogin.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvServiceTerms.setTag(null);
        this.tvUserAgreement.setTag(null);
        setRootTag(root);
        // Starts with flag 0x8, so the first pass runs every block and installs the checkbox
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is assigned; every mask below includes it, so the next pass rewrites
                // each view.
                mDirtyFlags = 0x8L;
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
        // Only variable id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setLoginViewModel((jr.yaodian.tv.ui.login.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable jr.yaodian.tv.ui.login.vm.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks 0xd, 0xc and 0xe, so a new model re-reads both
            // LiveData fields and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids follow the updateLiveDataRegistration calls: 0 for checkedState and 1
                // for JVerificationEntity; any other id returns false.
                return onChangeLoginViewModelCheckedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelJVerificationEntity((androidx.lifecycle.MutableLiveData<jr.yaodian.tv.extension.JVerificationEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelCheckedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelCheckedState, int fieldId) {
        // Only a change reported with fieldId 0 sets 0x1 and returns true, which requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelJVerificationEntity(androidx.lifecycle.MutableLiveData<jr.yaodian.tv.extension.JVerificationEntity> LoginViewModelJVerificationEntity, int fieldId) {
        // Sets 0x2, which among the narrower masks only 0xe includes.
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock, so a change during this pass queues another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelJVerificationEntityPhoneNum = null;
        boolean loginViewModelCheckedStateGet = false;
        jr.yaodian.tv.ui.login.vm.LoginViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<jr.yaodian.tv.extension.JVerificationEntity> loginViewModelJVerificationEntity = null;
        jr.yaodian.tv.extension.JVerificationEntity loginViewModelJVerificationEntityGet = null;
        command.BindingCommand loginViewModelClickCommand = null;
        java.lang.String loginViewModelJVerificationEntityTerms = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelCheckedState = null;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8. Example: after only the entity changes, flags are 0x2 and
            // 0x2 & 0xd is 0, so checkedState is not re-read and the checkbox is left alone.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (loginViewModel != null) {
                        // read loginViewModel.checkedState
                        loginViewModelCheckedState = loginViewModel.getCheckedState();
                    }
                    updateLiveDataRegistration(0, loginViewModelCheckedState);


                    if (loginViewModelCheckedState != null) {
                        // read loginViewModel.checkedState.get(), null reads as false
                        loginViewModelCheckedStateGet = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelCheckedState.getValue());
                    }
            }
            // 0xc excludes both LiveData bits, so the command is fetched only for a new model or
            // on the first pass; on other passes it stays null, and the matching 0xc guard below
            // does not apply it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.clickCommand
                        loginViewModelClickCommand = loginViewModel.getClickCommand();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, so a checkbox toggle (0x1 alone) leaves the phone and terms
            // text untouched.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (loginViewModel != null) {
                        // read loginViewModel.JVerificationEntity
                        loginViewModelJVerificationEntity = loginViewModel.getJVerificationEntity();
                    }
                    updateLiveDataRegistration(1, loginViewModelJVerificationEntity);


                    if (loginViewModelJVerificationEntity != null) {
                        // read loginViewModel.JVerificationEntity.get()
                        loginViewModelJVerificationEntityGet = loginViewModelJVerificationEntity.getValue();
                    }


                    // A null entity leaves both strings null, and both text views are then given
                    // null.
                    if (loginViewModelJVerificationEntityGet != null) {
                        // read loginViewModel.JVerificationEntity.get().phoneNum
                        loginViewModelJVerificationEntityPhoneNum = loginViewModelJVerificationEntityGet.getPhoneNum();
                        // read loginViewModel.JVerificationEntity.get().terms
                        loginViewModelJVerificationEntityTerms = loginViewModelJVerificationEntityGet.getTerms();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The androidx setChecked adapter writes only when the state differs, so the echo from
            // the inverse listener does not toggle the box again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbService, loginViewModelCheckedStateGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed once, on the first pass; no plain change listener is set, only the inverse
            // one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbService, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbServiceandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            bindingadapter.ViewAdapter.onClickCommand(this.ivClose, loginViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvKeyLogin, loginViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvOtherLogin, loginViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvPrivacyPolicy, loginViewModelClickCommand);
            // tvServiceTerms both receives the click command here and shows the terms text set
            // below.
            bindingadapter.ViewAdapter.onClickCommand(this.tvServiceTerms, loginViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvUserAgreement, loginViewModelClickCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: an entity with phone number "123" shows "123" on tvPhoneNum, and its terms
            // string goes to tvServiceTerms.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, loginViewModelJVerificationEntityPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTerms, loginViewModelJVerificationEntityTerms);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.checkedState
        flag 1 (0x2L): loginViewModel.JVerificationEntity
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
