/*
 * Binds the layout to a LoginOtherViewModel in both directions. mobile fills phoneInput and
 * enables tipText only when it is exactly 11 characters long, and agreed sets the agreement
 * checkbox. clickCommand is shared by the close, back, eye and tip views. The inverse listeners
 * send checkbox changes to agreed and typed text to mobile. Pending work is kept as bits in
 * mDirtyFlags, and executeBindings consumes them under the lock, touching only the views whose
 * masks match.
 */
package app.login.databinding;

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

public class LoginPhoneBindingImpl extends LoginPhoneBinding {

    /**
     * Places these six views by id in slots 7 to 12; slots 0 to 6 are filled without this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_key_login, 7);
        sViewsWithIds.put(R.id.tv_phone_tip, 8);
        sViewsWithIds.put(R.id.const_img, 9);
        sViewsWithIds.put(R.id.const_lay, 10);
        sViewsWithIds.put(R.id.tv_info, 11);
        sViewsWithIds.put(R.id.tv_other_info, 12);
    }

    /**
     * Copies the checked state into viewModel.agreed, and does nothing while either is null.
     */
    public androidx.databinding.InverseBindingListener agreeCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean IsChecked = agreeCheckBox.isChecked();
            LoginOtherViewModel viewModel = LoginPhoneBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData agreed = viewModel.agreed;
                if (agreed != null) {
                    agreed.setValue(IsChecked);
                }
            }
        }
    };

    /**
     * Pushes the text from getInputText into viewModel.mobile. The resulting LiveData change sets
     * bit 0x1 and re-checks the length rule for tipText.
     */
    public androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            LoginEditPhoneView phoneView = LoginPhoneBindingImpl.this.phoneInput;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneView, "view");
            String textString = phoneView.getInputText();
            LoginOtherViewModel viewModel = LoginPhoneBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData mobile = viewModel.mobile;
                if (mobile != null) {
                    mobile.setValue(textString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 mobile, 0x2 agreed, 0x4 view model set, 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;

    public LoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, numbered 0 to 12, which is the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are observed: 0 for mobile and 1 for agreed.
        super(bindingComponent, root, 2, ((CheckBox) bindings[4]), ((LoginEditPhoneView) bindings[2]), ((ImageView) bindings[9]), ((LinearLayout) bindings[10]), ((ConstraintLayout) bindings[0]), ((ImageView) bindings[1]), ((ImageView) bindings[5]), ((ImageView) bindings[6]), ((TextView) bindings[11]), ((TextView) bindings[7]), ((TextView) bindings[12]), ((TextView) bindings[8]), ((TextView) bindings[3]));
        this.agreeCheckBox.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout.setTag(null);
        this.closeImage.setTag(null);
        this.backImage.setTag(null);
        this.eyeImage.setTag(null);
        this.tipText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so they cause no rebind.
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
        // Only fieldId 0 sets bit 0x1, which mask 0xd matches.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgreed(MutableLiveData<Boolean> agreed, int fieldId) {
        // Bit 0x2 is matched only by 0xe and refreshes just the checkbox.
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
        // Reading and resetting together under the lock keeps a concurrent change for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginOtherViewModel viewModel = mViewModel;
        BindingCommand<View> clickCommand = null;
        String MobileGet = null;
        boolean BoolMobile = false;
        boolean AgreedSafeUnbox = false;
        // For example, dirtyFlags 0x2 passes 0xf and 0xe but fails 0xc and 0xd, so only agreed is
        // read and re-registered.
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
                // Observes the current mobile LiveData in slot 0, replacing any earlier one, or
                // stops observing when there is none.
                updateLiveDataRegistration(0, mobile);
                MobileGet = mobile == null ? null : (String) mobile.getValue();
                // Null counts as length 0. For example, a 10-character number gives false and an
                // 11-character one gives true.
                BoolMobile = (MobileGet != null ? MobileGet.length() : 0) == 11;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData agreed = null;
                if (viewModel != null) {
                    agreed = viewModel.agreed;
                }
                updateLiveDataRegistration(1, agreed);
                Boolean agreedGet = agreed == null ? null : (Boolean) agreed.getValue();
                // A null LiveData or value becomes false.
                AgreedSafeUnbox = ViewDataBinding.safeUnbox(agreedGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CheckedBindingAdapter.setChecked(this.agreeCheckBox, AgreedSafeUnbox);
        }
        // The listeners are attached only on a full refresh because the same objects are reused.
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
            // A null mobile becomes "", so the not-null check passes and the field is cleared.
            String inputText = MobileGet != null ? MobileGet : "";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputText, "inputText");
            phoneView.setInputText(inputText);
            // tipText is clickable for submission only while the 11-character rule holds.
            this.tipText.setEnabled(BoolMobile);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One command serves all four views; it is null without a view model.
            ClickBindingAdapter.setOnClickCommand(this.closeImage, clickCommand);
            ClickBindingAdapter.setOnClickCommand(this.backImage, clickCommand);
            ClickBindingAdapter.setOnClickCommand(this.eyeImage, clickCommand);
            ClickBindingAdapter.setOnClickCommand(this.tipText, clickCommand);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 on its own satisfies every mask, so any earlier bits are overwritten.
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
        // Only variable id 35 is accepted. It stores the view model, marks 0x4 and requests a
        // rebind; any other id returns false.
        if (35 == variableId) {
            this.mViewModel = (LoginOtherViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
