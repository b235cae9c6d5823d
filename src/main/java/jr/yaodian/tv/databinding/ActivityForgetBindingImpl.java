/*
 * Keeps a password-recovery form in sync with a ForgetPasswordViewModel in both directions. Four
 * LiveData fields of the model are observed as local fields 0 to 3, and a change to one marks its
 * own dirty bit; the model itself and a full refresh have two more bits. executeBindings reads
 * only the parts whose masks match and writes them to the views. Text typed into the two
 * LoginEditView inputs flows back through two inverse listeners into the model's account and code
 * LiveData. The login button is enabled only when account and code are both non-empty, and the
 * send-code text follows countdownText and isCanSendCode.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

public class ActivityForgetBindingImpl extends ActivityForgetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title view needs an id-based slot (5). Slots 0 to 4 come from tagged views,
        // giving the array size 6 used below.
        sViewsWithIds.put(jr.yaodian.tv.R.id.title_view, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener accountChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when accountEdit reports a text change: it reads the current text through
        // LoginEditView.getText and pushes it into viewModel.account. The model is copied to a
        // local first, so a concurrent setForgetPassword cannot swap it between the null check and
        // the use.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getValue()
                //         is viewModel.account.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = jr.yaodian.tv.view.LoginEditView.getText(accountEdit);
                // localize variables for thread safety
                // viewModel
                jr.yaodian.tv.login.viewmodel.ForgetPasswordViewModel viewModel = mForgetPassword;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.account
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
                // viewModel.account != null
                boolean viewModelAccountJavaLangObjectNull = false;



                // With no model, or a model whose account LiveData is null, the typed text is
                // dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAccount = viewModel.account;

                    viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                    if (viewModelAccountJavaLangObjectNull) {




                        // LiveData.setValue must run on the main thread. The LiveData then
                        // notifies the observer registered in executeBindings, which sets bit 0x4
                        // and schedules a pass that writes the same text back into accountEdit.
                        viewModelAccount.setValue(((java.lang.String) callbackArg_0));
                    }
                }
        }
    };
    public androidx.databinding.InverseBindingListener codeChangeListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the account listener, but for codeEdit and viewModel.code; its write
        // sets bit 0x2 through the code observer, which also re-evaluates the login button.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
                //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = jr.yaodian.tv.view.LoginEditView.getText(codeEdit);
                // localize variables for thread safety
                // viewModel
                jr.yaodian.tv.login.viewmodel.ForgetPasswordViewModel viewModel = mForgetPassword;
                // viewModel.code != null
                boolean viewModelCodeValueJavaLangObjectNull = false;
                // viewModel.code
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeValue = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCodeValue = viewModel.code;

                    viewModelCodeValueJavaLangObjectNull = (viewModelCodeValue) != (null);
                    if (viewModelCodeValueJavaLangObjectNull) {




                        viewModelCodeValue.setValue(((java.lang.String) callbackArg_0));
                    }
                }
        }
    };

    public ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange; it must match the cases handled there.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (jr.yaodian.tv.view.LoginEditView) bindings[1]
            , (jr.yaodian.tv.view.LoginEditView) bindings[2]
            , (jr.yaodian.tv.widget.TitleView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.loginButton.setTag(null);
        this.accountEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCodeText.setTag(null);
        setRootTag(root);
        // Leaves only 0x20 set, overwriting the all-ones initial value. 0x20 is in every update
        // mask below, so the first pass attaches the listeners and labels and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only one id is accepted; any other returns false and leaves the binding unchanged.
        if (37 == variableId) {
            setForgetPassword((jr.yaodian.tv.login.viewmodel.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgetPassword(@Nullable jr.yaodian.tv.login.viewmodel.ForgetPasswordViewModel ForgetPassword) {
        this.mForgetPassword = ForgetPassword;
        synchronized(this) {
            // Bit 0x10 marks a new model. It is in every mask except the 0x20-only block, so
            // listener and label setup is not repeated when only the model changes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 countdownText, 1 code, 2
        // account, 3 isCanSendCode. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeForgetPasswordCountdownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeForgetPasswordCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeForgetPasswordAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeForgetPasswordIsCanSendCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgetPasswordCountdownText(androidx.lifecycle.MutableLiveData<java.lang.String> ForgetPasswordCountdownText, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and causes no rebind. The three
        // handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetPasswordCode(androidx.lifecycle.MutableLiveData<java.lang.String> ForgetPasswordCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetPasswordAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ForgetPasswordAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetPasswordIsCanSendCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ForgetPasswordIsCanSendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so bits set by observers during this pass trigger a
        // later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forgetPasswordCountdownTextGetValue = null;
        java.lang.String forgetPasswordAccountGetValue = null;
        BindingCommand<android.view.View> forgetPasswordClickCommand = null;
        boolean forgetPasswordCode = false;
        java.lang.String forgetPasswordCodeValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> forgetPasswordCodeValue = null;
        boolean forgetPasswordAccountNotEmpty = false;
        jr.yaodian.tv.login.viewmodel.ForgetPasswordViewModel forgetPassword = mForgetPassword;
        java.lang.Boolean forgetPasswordIsCanSendCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> forgetPasswordAccount = null;
        boolean isCanSendCode = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> forgetPasswordCountdownText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> forgetPasswordIsCanSendCode = null;

        // 0x3f covers all six stored bits; if none is set, no model field is read.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Each block re-reads one LiveData from the current model and re-registers it in
                // its slot, so replacing the model moves the observer to the new LiveData. A null
                // model leaves a null LiveData in that slot.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (forgetPassword != null) {
                            // read forgetPassword.countdownText
                            forgetPasswordCountdownText = forgetPassword.countdownText;
                        }
                        updateLiveDataRegistration(0, forgetPasswordCountdownText);


                        if (forgetPasswordCountdownText != null) {
                            // read forgetPassword.countdownText.getValue()
                            forgetPasswordCountdownTextGetValue = forgetPasswordCountdownText.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (forgetPassword != null) {
                            // read forgetPassword.code
                            forgetPasswordCodeValue = forgetPassword.code;
                        }
                        updateLiveDataRegistration(1, forgetPasswordCodeValue);


                        if (forgetPasswordCodeValue != null) {
                            // read forgetPassword.code.getValue()
                            forgetPasswordCodeValueGetValue = forgetPasswordCodeValue.getValue();
                        }
                }
                // The account block also runs for a code change (0x2), because the button state
                // depends on both values.
                if ((dirtyFlags & 0x36L) != 0) {



                        if (forgetPassword != null) {
                            // read forgetPassword.account
                            forgetPasswordAccount = forgetPassword.account;
                        }
                        updateLiveDataRegistration(2, forgetPasswordAccount);


                        if (forgetPasswordAccount != null) {
                            // read forgetPassword.account.getValue()
                            forgetPasswordAccountGetValue = forgetPasswordAccount.getValue();
                        }


                        // read !TextUtils.isEmpty(forgetPassword.account.getValue())
                        forgetPasswordAccountNotEmpty = !android.text.TextUtils.isEmpty(forgetPasswordAccountGetValue);
                    // Picks a branch bit: 0x80 when the account has text, 0x40 when it is empty.
                    // These bits live only in the local copy and are never stored in mDirtyFlags.
                    if((dirtyFlags & 0x36L) != 0) {
                        if(forgetPasswordAccountNotEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {

                        if (forgetPassword != null) {
                            // read forgetPassword.clickCommand
                            forgetPasswordClickCommand = forgetPassword.clickCommand;
                        }
                }
                // safeUnbox, applied to this value below, turns a null Boolean into false, so a
                // missing model or unset isCanSendCode disables the send-code text.
                if ((dirtyFlags & 0x38L) != 0) {



                        if (forgetPassword != null) {
                            // read forgetPassword.isCanSendCode
                            forgetPasswordIsCanSendCode = forgetPassword.isCanSendCode;
                        }
                        updateLiveDataRegistration(3, forgetPasswordIsCanSendCode);


                        if (forgetPasswordIsCanSendCode != null) {
                            // read forgetPassword.isCanSendCode.getValue()
                            forgetPasswordIsCanSendCodeGetValue = forgetPasswordIsCanSendCode.getValue();
                        }


                        // read safeUnbox(forgetPassword.isCanSendCode.getValue())
                        isCanSendCode = androidx.databinding.ViewDataBinding.safeUnbox(forgetPasswordIsCanSendCodeGetValue);
                }
        }

        // the code is only checked when the account is not empty
        if ((dirtyFlags & 0x80L) != 0) {

                // Code is read again here because the 0x32 block runs only on code or model
                // changes, while this path is also reached from an account change. Example:
                // account "abc" with code "" gives 0x80, code reads empty and forgetPasswordCode
                // is false, so the button is disabled; with code "12" it becomes true.
                if (forgetPassword != null) {
                    // read forgetPassword.code
                    forgetPasswordCodeValue = forgetPassword.code;
                }
                updateLiveDataRegistration(1, forgetPasswordCodeValue);


                if (forgetPasswordCodeValue != null) {
                    // read forgetPassword.code.getValue()
                    forgetPasswordCodeValueGetValue = forgetPasswordCodeValue.getValue();
                }


                // read !TextUtils.isEmpty(forgetPassword.code.getValue())
                forgetPasswordCode = !android.text.TextUtils.isEmpty(forgetPasswordCodeValueGetValue);
        }
        // The button is updated on the same mask that computes the account branch. With an empty
        // account the 0x80 block is skipped and forgetPasswordCode keeps its default false, so the
        // button is disabled.
        if ((dirtyFlags & 0x36L) != 0) {

            this.loginButton.setEnabled(forgetPasswordCode);
        }
        // Click commands are bound only on a model change or a full refresh; clickCommand is a
        // plain field, not LiveData, so reassigning it inside the model is not seen until the
        // model is set again.
        if ((dirtyFlags & 0x30L) != 0) {

            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, forgetPasswordClickCommand, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendCodeText, forgetPasswordClickCommand, false);
        }
        // 0x34 leaves out the code bit, so typing in codeEdit does not rewrite accountEdit.
        if ((dirtyFlags & 0x34L) != 0) {

            jr.yaodian.tv.view.LoginEditView.setText(this.accountEdit, forgetPasswordAccountGetValue);
        }
        // Listeners, labels and hints are attached only on a full refresh, which comes from
        // construction or invalidateAll, not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

                jr.yaodian.tv.view.LoginEditView.setTextChangeListener(this.accountEdit, accountChangeListener);
                jr.yaodian.tv.view.LoginEditView.setAttributes(this.accountEdit, this.accountEdit.getResources().getString(R.string.legacy_forget_account_label),
                    this.accountEdit.getResources().getString(R.string.legacy_forget_account_hint), 0, 0);
                jr.yaodian.tv.view.LoginEditView.setTextChangeListener(this.codeEdit, codeChangeListener);
                jr.yaodian.tv.view.LoginEditView.setAttributes(this.codeEdit, this.codeEdit.getResources().getString(R.string.legacy_login_phone_label),
                    this.codeEdit.getResources().getString(R.string.legacy_login_phone_hint), 2, 0);
        }
        // Rewrites codeEdit on a code or model change, including the echo after the code listener
        // pushes typed text into the model.
        if ((dirtyFlags & 0x32L) != 0) {

            jr.yaodian.tv.view.LoginEditView.setText(this.codeEdit, forgetPasswordCodeValueGetValue);
        }
        // A null countdownText value is passed through as a null CharSequence.
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeText, (java.lang.CharSequence) forgetPasswordCountdownTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.sendCodeText.setEnabled(isCanSendCode);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: forgetPassword.countdownText
        0x2L: forgetPassword.code
        0x4L: forgetPassword.account
        0x8L: forgetPassword.isCanSendCode
        0x10L: forgetPassword
        0x20L: all bindings
        0x40L: account text is empty
        0x80L: account text is not empty
    */
}
