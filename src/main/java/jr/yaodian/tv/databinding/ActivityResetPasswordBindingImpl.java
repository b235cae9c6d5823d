/*
 * Keeps the reset-password screen and its ResetPasswordViewModel in step in both directions.
 * Setting the model, or a change to its password LiveData, sets dirty bits, and requestRebind
 * schedules executeBindings. That pass updates only the views whose inputs are marked dirty. In
 * the other direction, passwordListener copies text typed into passwordEdit into the password
 * LiveData, which comes back through onFieldChange to refresh the submit button's enabled state.
 * Every read and write of mDirtyFlags happens under the binding's lock.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.login.viewmodel.ResetPasswordViewModel;
import jr.yaodian.tv.view.LoginEditView;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is found by id. Slots 1 (password edit) and 2 (submit button) are
        // found through binding tags in the layout.
        sViewsWithIds.put(R.id.titleView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two tagged views and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (jr.yaodian.tv.view.LoginEditView) bindings[1]
            , (jr.yaodian.tv.widget.TitleView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.submitButton.setTag(null);
        this.passwordEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings uses it alone to install the text
                // listener and field attributes once.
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
        // 82 is the id this binding uses for its resetPassword variable, the same id passed to
        // notifyPropertyChanged. Any other id is reported as not set.
        if (82 == variableId) {
            setResetPassword((jr.yaodian.tv.login.viewmodel.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPassword(@Nullable jr.yaodian.tv.login.viewmodel.ResetPasswordViewModel ResetPassword) {
        this.mResetPassword = ResetPassword;
        synchronized(this) {
            // 0x2 marks the model itself as changed, so the next pass re-reads both the password
            // and the submit command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the password LiveData registered in executeBindings, and it is the
                // only slot.
                return onChangeResetPasswordPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetPasswordPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ResetPasswordPassword, int fieldId) {
        // Only whole-object changes count. Bit 0x1 makes the next pass refresh the text and button
        // state without touching the click command.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Flags are copied and cleared in one locked step, so a change arriving while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resetPasswordPasswordValue = null;
        boolean submitEnabled = false;
        BindingCommand resetPasswordSubmitCommand = null;
        ResetPasswordViewModel resetPassword = mResetPassword;
        MutableLiveData<String> resetPasswordPassword = null;

        // Any of the three bits enters this block. For example, typing sets only 0x1, so the
        // password is re-read and the button state recalculated, while the 0x6 and 0x4 blocks are
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (resetPassword != null) {
                    // read resetPassword.password
                    resetPasswordPassword = resetPassword.password;
                }
            // Runs even with a null model by passing null, so a previous model's LiveData stops
            // being observed when the model is replaced or cleared.
            updateLiveDataRegistration(0, resetPasswordPassword);


                if (resetPasswordPassword != null) {
                    // read resetPassword.password.getValue()
                    resetPasswordPasswordValue = resetPasswordPassword.getValue();
                }


                // the submit button is enabled once a password has been entered
                submitEnabled = !TextUtils.isEmpty(resetPasswordPasswordValue);
            // The submit command belongs to the model, so it is re-read only for a new model (0x2)
            // or a full rebind (0x4), never on typing alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (resetPassword != null) {
                    // read resetPassword.submitCommand
                    resetPasswordSubmitCommand = resetPassword.submitCommand;
                }
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so a null model, a null LiveData or an empty
        // value all leave the button disabled, while "abc123" enables it.
        if ((dirtyFlags & 0x7L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
            LoginEditView.setText(this.passwordEdit, resetPasswordPasswordValue);
        }
        // With a null model, a null command is passed to the click helper.
        if ((dirtyFlags & 0x6L) != 0) {
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, resetPasswordSubmitCommand, false);
        }
        // Gated on the full-rebind bit only, so the listener and attributes are installed on the
        // first pass and not again on later model or text changes.
        if ((dirtyFlags & 0x4L) != 0) {
            LoginEditView.setTextChangeListener(this.passwordEdit, passwordListener);
            // The label and hint are read through the edit view's own Resources. The two int
            // arguments are passed as they stand.
            LoginEditView.setAttributes(this.passwordEdit, this.passwordEdit.getResources().getString(R.string.legacy_login_password_label), this.passwordEdit.getResources().getString(R.string.legacy_login_password_hint), 2, 20);
        }
    }
    // Listener Stub Implementations
    public  androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetPassword.password
            java.lang.String passwordEditText = LoginEditView.getText(passwordEdit);
            // localize variables for thread safety
            ResetPasswordViewModel resetPassword = mResetPassword;
            if (resetPassword != null) {
                MutableLiveData<String> resetPasswordPassword = resetPassword.password;
                if (resetPasswordPassword != null) {
                    // LiveData.setValue must run on the main thread. It notifies the observer in
                    // slot 0, which sets bit 0x1 and schedules another pass.
                    resetPasswordPassword.setValue(passwordEditText);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPassword.password
        flag 1 (0x2L): resetPassword
        flag 2 (0x4L): null
    flag mapping end*/
}
