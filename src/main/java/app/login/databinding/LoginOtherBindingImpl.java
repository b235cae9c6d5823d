/*
 * Binds the layout to a LoginOtherViewModel in both directions. mobile fills phoneInput and
 * enables submitText when it is not empty, agreed sets the agreement checkbox, and clickCommand
 * goes to clearImage and submitText. Two inverse listeners copy the checkbox state into agreed and
 * the typed text into mobile. Changes become bits in mDirtyFlags through onFieldChange,
 * setVariable or invalidateAll, and executeBindings clears them under the lock and refreshes only
 * the views whose masks they touch. Both listeners are attached on the full refresh that the
 * constructor requests.
 */
package app.login.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingadapter.CheckedBindingAdapter;
import command.BindingCommand;
import bindingadapter.ClickBindingAdapter;
import jr.yaodian.login.R;
import jr.yaodian.login.vm.LoginOtherViewModel;
import jr.yaodian.login.widget.LoginEditPhoneView;

public class LoginOtherBindingImpl extends LoginOtherBinding {

    /**
     * Lets mapBindings place these views by id in slots 5 to 9 of its 10-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bind_phone, 5);
        sViewsWithIds.put(R.id.tv_code_tip, 6);
        sViewsWithIds.put(R.id.const_img, 7);
        sViewsWithIds.put(R.id.const_lay, 8);
        sViewsWithIds.put(R.id.tv_info, 9);
    }

    /**
     * Copies the checkbox state into viewModel.agreed; it is skipped while no view model or
     * LiveData is present.
     */
    public androidx.databinding.InverseBindingListener agreeCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = agreeCheckBox.isChecked();
            LoginOtherViewModel viewModel = LoginOtherBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData agreed = viewModel.agreed;
                if (agreed != null) {
                    agreed.setValue(isChecked);
                }
            }
        }
    };

    /**
     * Reads the text through getInputText and stores it in viewModel.mobile. Once mobile is
     * observed, that update comes back through onChangeMobile, and executeBindings then writes the
     * text to the view again and re-evaluates submitText.
     */
    public androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            LoginEditPhoneView phoneView = LoginOtherBindingImpl.this.phoneInput;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneView, "view");
            String textString = phoneView.getInputText();
            LoginOtherViewModel viewModel = LoginOtherBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData mobile = viewModel.mobile;
                if (mobile != null) {
                    mobile.setValue(textString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 mobile, 0x2 agreed, 0x4 view model set, 0x8 full refresh; the constructor's
     * invalidateAll leaves only 0x8.
     */
    public long mDirtyFlags = -1L;

    public LoginOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LoginOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots, 0 for mobile and 1 for agreed, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2, ((CheckBox) bindings[4]), ((ImageView) bindings[7]), ((LinearLayout) bindings[8]), ((ConstraintLayout) bindings[0]), ((LoginEditPhoneView) bindings[2]), ((ImageView) bindings[1]), ((TextView) bindings[5]), ((TextView) bindings[6]), ((TextView) bindings[9]), ((TextView) bindings[3]));
        this.agreeCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.clearImage.setTag(null);
        this.submitText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeMobile((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeAgreed((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMobile(MutableLiveData<String> mobile, int fieldId) {
        // Bit 0x1 falls only in mask 0xd, so the phone text and the submitText state are
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgreed(MutableLiveData<Boolean> agreed, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so only the checkbox is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset share one lock with the change handlers, so no bit set by another
        // thread is lost between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginOtherViewModel viewModel = mViewModel;
        boolean AgreedSafeUnbox = false;
        BindingCommand<View> clickCommand = null;
        String MobileGet = null;
        boolean BoolEmpty = false;
        // For example, a new view model sets 0x4, which lies in 0xc, 0xd and 0xe, so the command,
        // mobile and agreed are all read and re-registered.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    clickCommand = viewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData mobile = null;
                if (viewModel != null) {
                    mobile = viewModel.mobile;
                }
                // Re-points slot 0 at the current mobile LiveData, or clears it when there is
                // none.
                updateLiveDataRegistration(0, mobile);
                MobileGet = mobile == null ? null : (String) mobile.getValue();
                // True only when mobile has at least one character: null and "" both give false,
                // while "1" gives true.
                BoolEmpty = !TextUtils.isEmpty(MobileGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData agreed = null;
                if (viewModel != null) {
                    agreed = viewModel.agreed;
                }
                updateLiveDataRegistration(1, agreed);
                Boolean agreedGet = agreed == null ? null : (Boolean) agreed.getValue();
                // Null at any step unboxes to false.
                AgreedSafeUnbox = ViewDataBinding.safeUnbox(agreedGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CheckedBindingAdapter.setChecked(this.agreeCheckBox, AgreedSafeUnbox);
        }
        // Both listener objects are fixed for the life of the binding, so they are attached only
        // on a full refresh.
        if ((dirtyFlags & 0x08L) != 0) {
            CheckedBindingAdapter.setCheckedChanged(this.agreeCheckBox, null, agreeCheckedListener);
            LoginEditPhoneView phoneView = this.phoneInput;
            androidx.databinding.InverseBindingListener listener = phoneTextListener;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneView, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
            phoneView.setListener(listener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            LoginEditPhoneView phoneView = this.phoneInput;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneView, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(MobileGet, "inputText");
            phoneView.setInputText(MobileGet);
            // submitText stays disabled until the phone text is non-empty.
            this.submitText.setEnabled(BoolEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.setOnClickCommand(this.clearImage, clickCommand);
            // Both views share one command, which is null while no view model is set.
            ClickBindingAdapter.setOnClickCommand(this.submitText, clickCommand);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than ORing it in, because 0x8 passes every mask.
            mDirtyFlags = 0x08L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. It stores the view model, marks 0x4 and requests a
        // rebind; other ids return false.
        if (10 == variableId) {
            this.mViewModel = (LoginOtherViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
