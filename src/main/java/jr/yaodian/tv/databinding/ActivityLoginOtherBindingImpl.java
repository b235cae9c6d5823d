/*
 * Binds a phone-login layout to a LoginOtherViewModel. The LoginEditPhoneView and the model's
 * mobile LiveData mirror each other, the send-code text is enabled only while mobile is non-empty,
 * and six views share the model's click command. Changes set bits in mDirtyFlags (0x1 mobile, 0x2
 * model, 0x4 first pass) and request a rebind. executeBindings snapshots and clears the bits, then
 * writes only the views each set bit reaches. The listener that feeds typed text back into mobile
 * is attached once, on the first pass.
 */
package jr.yaodian.tv.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class ActivityLoginOtherBindingImpl extends ActivityLoginOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id into slots 8 to 10; they are passed to the base class
        // but never written by this binding.
        sViewsWithIds.put(R.id.tv_key_login, 8);
        sViewsWithIds.put(R.id.ll_terms, 9);
        sViewsWithIds.put(R.id.tv_phone_tip, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener constEditinputTextChanged = new InverseBindingListener() {
        // Reads the typed text through LoginEditPhoneView.getInputText and stores it in mobile.
        // Nothing is stored while the view model or mobile is null.
        @Override
        public void onChange() {
            // Inverse of LoginOtherViewModel.mobile.get()
            //         is LoginOtherViewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = jr.yaodian.tv.ui.login.widget.LoginEditPhoneView.getInputText(constEdit);
            // localize variables for thread safety
            // LoginOtherViewModel != null
            boolean LoginOtherViewModelJavaLangObjectNull = false;
            // LoginOtherViewModel.mobile != null
            boolean LoginOtherViewModelPhoneNumJavaLangObjectNull = false;
            // LoginOtherViewModel
            jr.yaodian.login.vm.LoginOtherViewModel LoginOtherViewModel = mLoginOtherViewModel;
            // LoginOtherViewModel.mobile
            androidx.lifecycle.MutableLiveData<java.lang.String> LoginOtherViewModelPhoneNum = null;



            LoginOtherViewModelJavaLangObjectNull = (LoginOtherViewModel) != (null);
            if (LoginOtherViewModelJavaLangObjectNull) {




                LoginOtherViewModelPhoneNum = LoginOtherViewModel.mobile;
                LoginOtherViewModelPhoneNumJavaLangObjectNull = (LoginOtherViewModelPhoneNum) != (null);
                if (LoginOtherViewModelPhoneNumJavaLangObjectNull) {




                    // Setting mobile fires its observer, which sets flag 0x1 and rebinds with the
                    // value just typed.
                    LoginOtherViewModelPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: mobile, registered as field 0.
        super(bindingComponent, root, 1
            , (jr.yaodian.tv.ui.login.widget.LoginEditPhoneView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.constEdit.setTag(null);
        this.ivClose.setTag(null);
        this.ivQq.setTag(null);
        this.ivWeChat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvUserAgreement.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4, so the first pass writes every view and attaches the text
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: each guard in executeBindings includes 0x4, so the next pass
                // rewrites all views.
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
        // Variable id 16 is the only one accepted; any other id returns false.
        if (16 == variableId) {
            setLoginOtherViewModel((jr.yaodian.login.vm.LoginOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginOtherViewModel(@Nullable jr.yaodian.login.vm.LoginOtherViewModel LoginOtherViewModel) {
        this.mLoginOtherViewModel = LoginOtherViewModel;
        synchronized(this) {
            // 0x2 recomputes mobile, the send-code state and the click command, but leaves the
            // text listener alone because 0x4 is clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the mobile LiveData; other local ids return false.
                return onChangeLoginOtherViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginOtherViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> LoginOtherViewModelPhoneNum, int fieldId) {
        // Only a change reported with fieldId 0 sets 0x1 and returns true, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass sets new bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textUtilsIsEmptyLoginOtherViewModelPhoneNumGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginOtherViewModelPhoneNum = null;
        command.BindingCommand loginOtherViewModelClickCommand = null;
        java.lang.String loginOtherViewModelPhoneNumGet = null;
        jr.yaodian.login.vm.LoginOtherViewModel loginOtherViewModel = mLoginOtherViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (loginOtherViewModel != null) {
                    // read loginOtherViewModel.mobile
                    loginOtherViewModelPhoneNum = loginOtherViewModel.mobile;
                }
                // Registering again each pass moves the observer to the current mobile LiveData.
                // A null value drops it.
                updateLiveDataRegistration(0, loginOtherViewModelPhoneNum);


                // Example: mobile null or "" leaves the enabled flag false, so tvSendCode is
                // disabled; "123" makes it true and enables it. A missing view model reads as
                // null.
                if (loginOtherViewModelPhoneNum != null) {
                    // read loginOtherViewModel.mobile.get()
                    loginOtherViewModelPhoneNumGet = loginOtherViewModelPhoneNum.getValue();
                }


                // read !TextUtils.isEmpty(loginOtherViewModel.mobile.get())
                textUtilsIsEmptyLoginOtherViewModelPhoneNumGet = !TextUtils.isEmpty(loginOtherViewModelPhoneNumGet);


            // On a pass with only 0x1 set, this block is skipped and the command stays null; the
            // 0x6 guard below skips applying it as well, so the two masks must stay matched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (loginOtherViewModel != null) {
                        // read loginOtherViewModel.clickCommand
                        loginOtherViewModelClickCommand = loginOtherViewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes the stored value back into the custom view, including the echo of text the
            // user just typed.
            jr.yaodian.tv.ui.login.widget.LoginEditPhoneView.setInputText(this.constEdit, loginOtherViewModelPhoneNumGet);
            // Runs on any of the three bits, so the enabled state follows each change to mobile.
            this.tvSendCode.setEnabled(textUtilsIsEmptyLoginOtherViewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the first pass; the listener reads mLoginOtherViewModel when it
            // fires, so it still follows a model set later.
            jr.yaodian.tv.ui.login.widget.LoginEditPhoneView.setInputTextChangeListener(this.constEdit,
            constEditinputTextChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Every click view gets the same command object; with no model set, null is passed to
            // each one.
            bindingadapter.ViewAdapter.onClickCommand(this.ivClose, loginOtherViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.ivQq, loginOtherViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.ivWeChat, loginOtherViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvPrivacyPolicy, loginOtherViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvSendCode, loginOtherViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvUserAgreement, loginOtherViewModelClickCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginOtherViewModel.phoneNum
        flag 1 (0x2L): loginOtherViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
