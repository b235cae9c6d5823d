/*
 * Implements two-way binding between the phone input and the view model's mobile LiveData, and
 * wires the close and send-code clicks to clickCommand. mDirtyFlags uses three bits: 0x1 for a
 * mobile value change, 0x2 for a new view model and 0x4 for full invalidation. executeBindings
 * uses masks over these bits to decide which parts to refresh. Typed text flows back through
 * editPhoneinputTextChanged into mobile, whose observer on slot 0 marks 0x1 and schedules the next
 * pass.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import command.BindingCommand;

public class ActivityBindPhoneNumBindingImpl extends ActivityBindPhoneNumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_bind_phone is found by id, at index 4. The other views are located by binding
        // tags, so the constructor clears those tags.
        sViewsWithIds.put(jr.yaodian.tv.R.id.tv_bind_phone, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the text typed into editPhone back to the view model's mobile
    private InverseBindingListener editPhoneinputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the widget's current text. The write-back is skipped when either the view
            // model or its mobile LiveData is null, so text typed then is not stored.
            java.lang.String callbackArg_0 = jr.yaodian.tv.ui.login.widget.LoginEditPhoneView.getInputText(editPhone);
            // localize variables for thread safety
            jr.yaodian.login.vm.LoginOtherViewModel bindPhoneViewModel = mBindPhoneViewModel;
            // viewModel != null
            boolean bindPhoneViewModelJavaLangObjectNull = false;
            // viewModel.mobile
            androidx.lifecycle.MutableLiveData<java.lang.String> bindPhoneViewModelPhoneNum = null;
            // viewModel.mobile != null
            boolean bindPhoneViewModelPhoneNumJavaLangObjectNull1 = false;

            bindPhoneViewModelJavaLangObjectNull = (bindPhoneViewModel) != (null);
            if (bindPhoneViewModelJavaLangObjectNull) {


                bindPhoneViewModelPhoneNum = bindPhoneViewModel.mobile;

                bindPhoneViewModelPhoneNumJavaLangObjectNull1 = (bindPhoneViewModelPhoneNum) != (null);
                if (bindPhoneViewModelPhoneNumJavaLangObjectNull1) {




                    // Setting the LiveData notifies the slot 0 observer, which marks 0x1 and leads
                    // to a pass that writes the value back into editPhone and updates tvSendCode.
                    bindPhoneViewModelPhoneNum.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindPhoneNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, ivClose 1, editPhone 2, tvSendCode 3 and tvBindPhone 4, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed mobile LiveData, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (jr.yaodian.tv.ui.login.widget.LoginEditPhoneView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.editPhone.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is set only here. It alone triggers installing the text listener, and
                // through masks 0x7L and 0x6L it also refreshes the text, the enabled state and
                // the click commands.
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
        // 3: id of the bindPhoneViewModel variable
        if (3 == variableId) {
            setBindPhoneViewModel((jr.yaodian.login.vm.LoginOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindPhoneViewModel(@Nullable jr.yaodian.login.vm.LoginOtherViewModel BindPhoneViewModel) {
        this.mBindPhoneViewModel = BindPhoneViewModel;
        synchronized(this) {
            // 0x2L refreshes the click commands. Through mask 0x7L it also re-reads mobile, so
            // the LiveData registration follows the new model.
            mDirtyFlags |= 0x2L;
        }
        // 3 is the same variable id that setVariable matches.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings through updateLiveDataRegistration.
                // Returning true tells the framework to schedule a rebind.
                return onChangeBindPhoneViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindPhoneViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> BindPhoneViewModelPhoneNum, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1L means the mobile value changed. It updates the text and the send-code
                    // enabled state, but not the click commands, which need mask 0x6L.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so a change arriving during binding sets
        // them again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> bindPhoneViewModelClickCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> bindPhoneViewModelPhoneNum = null;
        jr.yaodian.login.vm.LoginOtherViewModel bindPhoneViewModel = mBindPhoneViewModel;
        java.lang.String bindPhoneViewModelPhoneNumJavaLangObjectNull = null;
        boolean tvSendCodeEnabled = false;

        // Worked case: a mobile change sets only 0x1L, which passes 0x7L but not 0x6L. The click
        // command is not re-read and the 0x6L block below is skipped, so the existing click
        // handlers stay in place.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (bindPhoneViewModel != null) {
                        // read viewModel.clickCommand
                        bindPhoneViewModelClickCommand = bindPhoneViewModel.clickCommand;
                    }
            }

            if (bindPhoneViewModel != null) {
                // read viewModel.mobile
                bindPhoneViewModelPhoneNum = bindPhoneViewModel.mobile;
            }

            // Re-registering on each pass makes a new view model or a replaced mobile LiveData the
            // one observed. Passing null stops observing.
            updateLiveDataRegistration(0, bindPhoneViewModelPhoneNum);


            if (bindPhoneViewModelPhoneNum != null) {
                // read viewModel.mobile.getValue()
                bindPhoneViewModelPhoneNumJavaLangObjectNull = bindPhoneViewModelPhoneNum.getValue();
            }


            // read !(android.text.TextUtils.isEmpty(viewModel.mobile.getValue()))
            tvSendCodeEnabled = !(android.text.TextUtils.isEmpty(bindPhoneViewModelPhoneNumJavaLangObjectNull));
        }
        // Example: a null or empty mobile value makes isEmpty true, so send-code is disabled,
        // while any non-empty text enables it. A null view model leaves the text null and the
        // button disabled.
        if ((dirtyFlags & 0x7L) != 0) {

            jr.yaodian.tv.ui.login.widget.LoginEditPhoneView.setInputText(this.editPhone, bindPhoneViewModelPhoneNumJavaLangObjectNull);
            this.tvSendCode.setEnabled(tvSendCodeEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4L is set, that is on the first bind and after invalidateAll, not
            // on every value change.
            jr.yaodian.tv.ui.login.widget.LoginEditPhoneView.setInputTextChangeListener(this.editPhone, editPhoneinputTextChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views receive the same clickCommand instance, or null when there is no view
            // model.
            bindingadapter.ViewAdapter.onClickCommand(this.ivClose, bindPhoneViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvSendCode, bindPhoneViewModelClickCommand);
        }
    }
}
