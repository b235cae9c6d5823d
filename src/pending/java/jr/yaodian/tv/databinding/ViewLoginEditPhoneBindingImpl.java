/*
 * Binds the phone-entry layout to a LoginEditPhoneView. Its textChanged command is attached to the
 * EditText, and its clearEdit method is wired to the clear icon through a reusable listener. There
 * are no observable fields, so only setLoginEditPhoneView or invalidateAll marks the binding
 * dirty. executeBindings then reapplies both bindings together.
 */
package jr.yaodian.tv.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.R;

public class ViewLoginEditPhoneBindingImpl extends ViewLoginEditPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // tv_area_code and line are found by id at slots 3 and 4, while the other three views take
        // slots 0 to 2, for the five slots given to mapBindings.
        viewsWithIds.put(R.id.tv_area_code, 3);
        viewsWithIds.put(R.id.line, 4);
    }
    /**
     * Created on the first bind with a non-null view and then reused, with only its target
     * replaced on later binds.
     */
    @Nullable
    private OnClickListenerImpl mLoginEditPhoneViewClearEditAndroidViewView;

    /**
     * Bit 0x1 means a new variable was set and 0x2 means a full rebind, so every block tests the
     * mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public ViewLoginEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ViewLoginEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 0 means no LiveData or observable field is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.constEdit.setTag(null);
        this.etPhoneNum.setTag(null);
        this.ivClear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit so the first pass runs even with no
                // variable set.
                mDirtyFlags = 0x2L;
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
        // Id 15 matches the id notified in setLoginEditPhoneView, and any other id returns false.
        if (15 == variableId) {
            setLoginEditPhoneView((jr.yaodian.tv.ui.login.widget.LoginEditPhoneView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginEditPhoneView(@Nullable jr.yaodian.tv.ui.login.widget.LoginEditPhoneView LoginEditPhoneView) {
        this.mLoginEditPhoneView = LoginEditPhoneView;
        synchronized(this) {
            // Sets the bit that makes the next executeBindings re-read the text command and the
            // click target.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter call made during binding
            // schedule a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jr.yaodian.tv.ui.login.widget.LoginEditPhoneView loginEditPhoneView = mLoginEditPhoneView;
        OnClickListenerImpl loginEditPhoneViewClearEditAndroidViewViewAndroidViewViewOnClickListener = null;
        BindingCommand<String> loginEditPhoneViewTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view both locals stay null, so the block below passes null to the
                // text adapter and to setOnClickListener.
                if (loginEditPhoneView != null) {
                    // read loginEditPhoneView.textChanged
                    loginEditPhoneViewTextChanged = loginEditPhoneView.getTextChanged();
                    // reuse the cached click listener, creating it on first use
                    loginEditPhoneViewClearEditAndroidViewViewAndroidViewViewOnClickListener = ((mLoginEditPhoneViewClearEditAndroidViewView == null) ? (mLoginEditPhoneViewClearEditAndroidViewView = new OnClickListenerImpl()) : mLoginEditPhoneViewClearEditAndroidViewView).setValue(loginEditPhoneView);
                }
        }
        // This tests the same mask as the block above, so the two bindings are always applied
        // together.
        if ((0x3L & dirtyFlags) != 0) {

                com.telbevex.common.binding.adapter.EditText.addTextChangedListener(this.etPhoneNum, loginEditPhoneViewTextChanged);
            // setValue returns null when the view is null, so the clear icon then has no listener
            // rather than one pointing at nothing.
            this.ivClear.setOnClickListener(loginEditPhoneViewClearEditAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards the click, together with the clicked view, to clearEdit on the LoginEditPhoneView
     * it currently holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jr.yaodian.tv.ui.login.widget.LoginEditPhoneView value;
        public OnClickListenerImpl setValue(jr.yaodian.tv.ui.login.widget.LoginEditPhoneView value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearEdit(arg0); 
        }
    }
}
