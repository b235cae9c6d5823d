/*
 * Keeps the email registration views and an email registration view model in sync in both
 * directions. Six LiveData fields (account, code, password, open-password flag, send-code flag and
 * countdown text) are observed through local field registrations. Each change sets a bit in
 * dirtyFlags and requests a rebind, after which executeBindings copies values into only the views
 * selected by those bits. In the other direction, four inverse listeners copy user edits from the
 * three inputs and the checkbox back into LiveData. Setting a new view model or calling
 * invalidateAll marks everything, so the next pass refreshes all views.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import jr.yaodian.tv.login.viewmodel.BaseLoginViewModel;
import jr.yaodian.tv.login.viewmodel.EmailRegisteredViewModel;
import jr.yaodian.tv.view.LoginEditView;

public class ActivityEmailRegisterBindingImpl extends ActivityEmailRegisterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 11);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no public field in the base class: mboundView10 receives the click command, and
     * mboundView5 is shown or hidden according to the password.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView5;
    // listeners
    public InverseBindingListener accountListener = new InverseBindingListener() {

        // Pushes the account input's current text into the account LiveData. If the view model or
        // that LiveData is null, the edit is dropped rather than stored.
        @Override
        public void onChange() {
            String v = LoginEditView.getText(accountInput);
            BaseLoginViewModel emailViewModel = ActivityEmailRegisterBindingImpl.this.mEmailViewModel;
            boolean emailViewModelJavaLangObjectNull = false;

            emailViewModelJavaLangObjectNull = ((emailViewModel) != (null));
            if (emailViewModelJavaLangObjectNull) {


                androidx.lifecycle.MutableLiveData<java.lang.String> emailViewModelAccount = emailViewModel.account;
                boolean emailViewModelAccountJavaLangObjectNull = false;

                emailViewModelAccountJavaLangObjectNull = ((emailViewModelAccount) != (null));
                if (emailViewModelAccountJavaLangObjectNull) {


                    emailViewModelAccount.setValue(((String) (v)));
                }
            }
        }
    };
    public InverseBindingListener codeListener = new InverseBindingListener() {

        // Same pattern for the code input, writing into the code LiveData.
        @Override
        public void onChange() {
            String v = LoginEditView.getText(codeInput);
            BaseLoginViewModel emailViewModel = ActivityEmailRegisterBindingImpl.this.mEmailViewModel;
            boolean emailViewModelJavaLangObjectNull = false;

            emailViewModelJavaLangObjectNull = ((emailViewModel) != (null));
            if (emailViewModelJavaLangObjectNull) {


                androidx.lifecycle.MutableLiveData<java.lang.String> emailViewModelCode = emailViewModel.code;
                boolean emailViewModelCodeJavaLangObjectNull = false;

                emailViewModelCodeJavaLangObjectNull = ((emailViewModelCode) != (null));
                if (emailViewModelCodeJavaLangObjectNull) {


                    emailViewModelCode.setValue(((String) (v)));
                }
            }
        }
    };
    public InverseBindingListener passwordListener = new InverseBindingListener() {

        // Same pattern for the password input, writing into the password LiveData.
        @Override
        public void onChange() {
            String v = LoginEditView.getText(passwordInput);
            BaseLoginViewModel emailViewModel = ActivityEmailRegisterBindingImpl.this.mEmailViewModel;
            boolean emailViewModelJavaLangObjectNull = false;

            emailViewModelJavaLangObjectNull = ((emailViewModel) != (null));
            if (emailViewModelJavaLangObjectNull) {


                androidx.lifecycle.MutableLiveData<java.lang.String> emailViewModelPassword = emailViewModel.password;
                boolean emailViewModelPasswordJavaLangObjectNull = false;

                emailViewModelPasswordJavaLangObjectNull = ((emailViewModelPassword) != (null));
                if (emailViewModelPasswordJavaLangObjectNull) {


                    emailViewModelPassword.setValue(((String) (v)));
                }
            }
        }
    };
    public InverseBindingListener agreeListener = new InverseBindingListener() {

        // Copies the checkbox state into openPassword. Toggling the box therefore sets bit 0x8,
        // and the next pass switches the password input type.
        @Override
        public void onChange() {

            BaseLoginViewModel emailViewModel = ActivityEmailRegisterBindingImpl.this.mEmailViewModel;
            boolean emailViewModelJavaLangObjectNull = false;
            boolean agreeCheckBoxChecked = false;


            agreeCheckBoxChecked = agreeCheckBox.isChecked();
            emailViewModelJavaLangObjectNull = ((emailViewModel) != (null));
            if (emailViewModelJavaLangObjectNull) {


                androidx.lifecycle.MutableLiveData<java.lang.Boolean> emailViewModelAgree = emailViewModel.openPassword;
                boolean emailViewModelAgreeJavaLangObjectNull = false;

                emailViewModelAgreeJavaLangObjectNull = ((emailViewModelAgree) != (null));
                if (emailViewModelAgreeJavaLangObjectNull) {


                    emailViewModelAgree.setValue(agreeCheckBoxChecked);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 to 0x20 mark the six LiveData fields in registration order (password,
     * isCanSendCode, countdownText, openPassword, account, code), 0x40 marks a new view model and
     * 0x80 a full refresh. Higher bits are set inside executeBindings to record branch results.
     * The all-ones start makes hasPendingBindings true before the first pass.
     */
    public long dirtyFlags = -1L;

    public ActivityEmailRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps twelve slots, indexes 0 to 11, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityEmailRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData registrations, ids 0 to 5, handled in onFieldChange. Slot
        // indexes come from the layout, so accountInput is slot 2 and codeInput is slot 1.
        // Swapping a cast index would bind the wrong view.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[7]
                , (jr.yaodian.tv.view.LoginEditView) bindings[2]
                , (jr.yaodian.tv.view.LoginEditView) bindings[1]
                , (jr.yaodian.tv.view.LoginEditView) bindings[4]
                , (android.widget.CheckBox) bindings[6]
                , (jr.yaodian.tv.widget.TitleView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );

        // Clears the view tags once mapping is done. setRootTag then records this binding on the
        // root view.
        submitButton.setTag(null);
        accountInput.setTag(null);
        codeInput.setTag(null);
        passwordInput.setTag(null);
        agreeCheckBox.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (android.widget.TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView5 = (android.widget.ImageView) bindings[5];
        mboundView5.setTag(null);
        agreementText.setTag(null);
        tipText.setTag(null);
        sendCodeView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which applies listeners, attributes and initial values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone is enough because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the only variable id this binding accepts. Any other id leaves state unchanged and
        // returns false.
        if (31 == variableId) {
            setEmailViewModel((EmailRegisteredViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every read mask, so a new model makes the next pass re-register all six
     * LiveData fields against it. Passing null unregisters them, and the locals in executeBindings
     * stay at their null or false defaults.
     */
    public void setEmailViewModel(@Nullable EmailRegisteredViewModel EmailViewModel) {
        this.mEmailViewModel = EmailViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration (0 password, 1
        // isCanSendCode, 2 countdownText, 3 openPassword, 4 account, 5 code). Returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEmailViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeEmailViewModelIsCanSendCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeEmailViewModelCountdownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeEmailViewModelOpenPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeEmailViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeEmailViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> EmailViewModelPassword, int fieldId) {
        // Only fieldId 0 marks password (0x1) dirty; any other id returns false. The handlers
        // below follow the same rule with bits 0x2 to 0x20.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEmailViewModelIsCanSendCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EmailViewModelIsCanSendCode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEmailViewModelCountdownText(androidx.lifecycle.MutableLiveData<java.lang.String> EmailViewModelCountdownText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEmailViewModelOpenPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EmailViewModelOpenPassword, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEmailViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> EmailViewModelAccount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEmailViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> EmailViewModelCode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock. A change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once into a local, so every read in this pass uses the same model even
        // if it is replaced meanwhile.
        BaseLoginViewModel emailViewModel = mEmailViewModel;
        MutableLiveData<String> emailViewModelPassword = null;
        String emailViewModelPasswordGetValue = null;
        boolean emailViewModelPasswordNotEmpty = false;
        MutableLiveData<Boolean> emailViewModelIsCanSendCode = null;
        boolean emailViewModelIsCanSendCodeGetValue = false;
        MutableLiveData<String> emailViewModelCountdownText = null;
        String emailViewModelCountdownTextGetValue = null;
        MutableLiveData<Boolean> emailViewModelOpenPassword = null;
        boolean emailViewModelOpenPasswordGetValue = false;
        int passwordInputType = 0;
        BindingCommand<View> emailViewModelClickCommand = null;
        MutableLiveData<String> emailViewModelAccount = null;
        String emailViewModelAccountGetValue = null;
        boolean emailViewModelAccountNotEmpty = false;
        MutableLiveData<String> emailViewModelCode = null;
        String emailViewModelCodeGetValue = null;
        boolean emailViewModelCodeNotEmpty = false;
        boolean accountAndCodeNotEmpty = false;
        int agreeCheckBoxVisibility = 0;
        int mboundView5Visibility = 0;

        // 0xff covers all direct triggers; the blocks after this one test bits set within this
        // pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // Password branch, taken for 0x1, 0x40 or 0x80. Example: a null or empty password
            // makes mboundView5 VISIBLE and agreeCheckBox GONE; "abc" gives the reverse.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read BaseLoginViewModel.password
                    emailViewModelPassword = emailViewModel != null ? emailViewModel.password : null;
                    // Re-registering on each read moves the observer to the current model's
                    // LiveData, or drops it when the reference is null.
                    updateLiveDataRegistration(0, emailViewModelPassword);


                    if (emailViewModelPassword != null) {
                        emailViewModelPasswordGetValue = emailViewModelPassword.getValue();
                    }


                    boolean emailViewModelPasswordEmpty = TextUtils.isEmpty(emailViewModelPasswordGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(emailViewModelPasswordEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    mboundView5Visibility = emailViewModelPasswordEmpty ? View.VISIBLE : View.GONE;
                    emailViewModelPasswordNotEmpty = !emailViewModelPasswordEmpty;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(emailViewModelPasswordNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    agreeCheckBoxVisibility = emailViewModelPasswordNotEmpty ? View.VISIBLE : View.GONE;
            }


            // safeUnbox turns a null Boolean into false, so a missing isCanSendCode value leaves
            // sendCodeView disabled.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read BaseLoginViewModel.isCanSendCode
                    emailViewModelIsCanSendCode = emailViewModel != null ? emailViewModel.isCanSendCode : null;
                    updateLiveDataRegistration(1, emailViewModelIsCanSendCode);


                    emailViewModelIsCanSendCodeGetValue = ViewDataBinding.safeUnbox(emailViewModelIsCanSendCode != null ? emailViewModelIsCanSendCode.getValue() : null);
                }
            if((dirtyFlags & 0xc4L) != 0) {

                    // read BaseLoginViewModel.countdownText
                    emailViewModelCountdownText = emailViewModel != null ? emailViewModel.countdownText : null;
                    updateLiveDataRegistration(2, emailViewModelCountdownText);


                    if (emailViewModelCountdownText != null) {
                        emailViewModelCountdownTextGetValue = emailViewModelCountdownText.getValue();
                    }
                }
            // A null openPassword likewise unboxes to false, which selects input type 129.
            if((dirtyFlags & 0xc8L) != 0) {

                    // read BaseLoginViewModel.openPassword
                    emailViewModelOpenPassword = emailViewModel != null ? emailViewModel.openPassword : null;
                    updateLiveDataRegistration(3, emailViewModelOpenPassword);


                    emailViewModelOpenPasswordGetValue = ViewDataBinding.safeUnbox(emailViewModelOpenPassword != null ? emailViewModelOpenPassword.getValue() : null);


                    if((dirtyFlags & 0xc8L) != 0) {
                        if(emailViewModelOpenPasswordGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // 1 = plain text, 129 = hidden password text
                    passwordInputType = emailViewModelOpenPasswordGetValue ? 1 : 129;
                }
            // The click command is read only when the model changes or everything is refreshed. It
            // is not LiveData and has no registration.
            if((dirtyFlags & 0xc0L) != 0 && emailViewModel != null) {
                    emailViewModelClickCommand = emailViewModel.clickCommand;
                }
            // Account is read whenever any input feeding submit enablement changes: 0xf1 includes
            // the password and code bits as well as the account bit. The submit state below needs
            // to know whether the account is empty.
            if((dirtyFlags & 0xf1L) != 0) {

                    // read BaseLoginViewModel.account
                    emailViewModelAccount = emailViewModel != null ? emailViewModel.account : null;
                    updateLiveDataRegistration(4, emailViewModelAccount);


                    if (emailViewModelAccount != null) {
                        emailViewModelAccountGetValue = emailViewModelAccount.getValue();
                    }


                    // Bit 0x20000 records a non-empty account and gates the code read below. A
                    // null account counts as empty.
                    emailViewModelAccountNotEmpty = !TextUtils.isEmpty(emailViewModelAccountGetValue);
                if((dirtyFlags & 0xf1L) != 0) {
                    if(emailViewModelAccountNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Here the code value is read only to fill the codeInput text; its emptiness is
            // computed separately below.
            if((dirtyFlags & 0xe0L) != 0) {

                    // read BaseLoginViewModel.code
                    emailViewModelCode = emailViewModel != null ? emailViewModel.code : null;
                    updateLiveDataRegistration(5, emailViewModelCode);


                    if (emailViewModelCode != null) {
                        emailViewModelCodeGetValue = emailViewModelCode.getValue();
                    }
                }
        }
        // batch finished
        if((dirtyFlags & 0x20000L) != 0) {
                if (emailViewModel != null) {
                    emailViewModelCode = emailViewModel.code;
                }
                updateLiveDataRegistration(5, emailViewModelCode);


                if (emailViewModelCode != null) {
                    emailViewModelCodeGetValue = emailViewModelCode.getValue();
                }
                emailViewModelCodeNotEmpty = !TextUtils.isEmpty(emailViewModelCodeGetValue);
            }
        if((dirtyFlags & 0xf1L) != 0) {
                accountAndCodeNotEmpty = emailViewModelAccountNotEmpty ? emailViewModelCodeNotEmpty : false;
            if((dirtyFlags & 0xf1L) != 0) {
                if(accountAndCodeNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Reads the password when account and code are filled. A pass triggered only by an account
        // or code change skips the 0xc1 block, but still needs the password to decide submit
        // enablement.
        if((dirtyFlags & 0x800L) != 0) {
                if (emailViewModel != null) {
                    emailViewModelPassword = emailViewModel.password;
                }
                updateLiveDataRegistration(0, emailViewModelPassword);


                if (emailViewModelPassword != null) {
                    emailViewModelPasswordGetValue = emailViewModelPassword.getValue();
                }
                boolean emailViewModelPasswordEmpty = TextUtils.isEmpty(emailViewModelPasswordGetValue);
            if((dirtyFlags & 0xc1L) != 0) {
                if(emailViewModelPasswordEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                emailViewModelPasswordNotEmpty = !emailViewModelPasswordEmpty;
            if((dirtyFlags & 0xc1L) != 0) {
                if(emailViewModelPasswordNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // submit is enabled only when account, code and password are all filled in
        boolean submitButtonEnabled = (dirtyFlags & 0xf1L) != 0 ? (accountAndCodeNotEmpty ? emailViewModelPasswordNotEmpty : false) : false;
        // Worked case: account and code filled but password empty leaves submit disabled. Filling
        // the password sets 0x1, reruns all three emptiness checks and enables it.
        if((dirtyFlags & 0xf1L) != 0) {
                submitButton.setEnabled(submitButtonEnabled);
            }
        if((dirtyFlags & 0xc0L) != 0) {
                // All five clickable views share the one clickCommand. They are rebound only when
                // the model changes or everything is refreshed.
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(submitButton, emailViewModelClickCommand, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView10, emailViewModelClickCommand, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(agreementText, emailViewModelClickCommand, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(tipText, emailViewModelClickCommand, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(sendCodeView, emailViewModelClickCommand, false);
            }
        if((dirtyFlags & 0xe0L) != 0) {
                // codeInput's text is rewritten for 0x20, 0x40 or 0x80. Every code LiveData
                // change, including those made through codeListener, therefore writes back into
                // the view.
                LoginEditView.setText(codeInput, emailViewModelCodeGetValue);
            }
        if((dirtyFlags & 0x80L) != 0) {
                // One-time setup on a full refresh: attaches the inverse listeners and the fixed
                // label and hint strings for account and code. passwordInput attributes are set
                // further down because its input type depends on openPassword.
                LoginEditView.setTextChangeListener(accountInput, accountListener);
                LoginEditView.setAttributes(accountInput, accountInput.getResources().getString(R.string.legacy_login_phone_label), accountInput.getResources().getString(R.string.legacy_login_phone_hint), 2, 0);
                LoginEditView.setTextChangeListener(codeInput, codeListener);
                LoginEditView.setAttributes(codeInput, codeInput.getResources().getString(R.string.legacy_login_code_label), codeInput.getResources().getString(R.string.legacy_login_code_hint), 0, 0);
                LoginEditView.setTextChangeListener(passwordInput, passwordListener);
                // The checkbox gets no plain change listener, only agreeListener, which carries
                // its state into openPassword.
                CompoundButtonBindingAdapter.setListeners(agreeCheckBox, null, agreeListener);
            }
        if((dirtyFlags & 0xd0L) != 0) {
                LoginEditView.setText(accountInput, emailViewModelAccountGetValue);
            }
        if((dirtyFlags & 0xc1L) != 0) {
                LoginEditView.setText(passwordInput, emailViewModelPasswordGetValue);
                // Both visibilities were computed in the password branch, so they must be applied
                // under the same 0xc1 mask.
                agreeCheckBox.setVisibility(agreeCheckBoxVisibility);
                mboundView5.setVisibility(mboundView5Visibility);
            }
        if((dirtyFlags & 0xc8L) != 0) {
                // Reapplies the label, hint and input type chosen from openPassword, and mirrors
                // openPassword into the checkbox's checked state.
                LoginEditView.setAttributes(passwordInput, passwordInput.getResources().getString(R.string.legacy_login_password_label), passwordInput.getResources().getString(R.string.legacy_login_password_hint), passwordInputType, 20);
                CompoundButtonBindingAdapter.setChecked(agreeCheckBox, emailViewModelOpenPasswordGetValue);
            }
        if((dirtyFlags & 0xc2L) != 0) {
                // The send-code view's enabled state and its text come from two separate LiveData
                // fields. A countdown update therefore changes the text without touching whether
                // the view can be tapped.
                sendCodeView.setEnabled(emailViewModelIsCanSendCodeGetValue);
            }
        if((dirtyFlags & 0xc4L) != 0) {
                TextViewBindingAdapter.setText(sendCodeView, emailViewModelCountdownTextGetValue);
            }
    }
}
