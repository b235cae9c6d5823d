/*
 * Binds the layout to a LoginViewModel: keyLoginEnabled sets the agreement checkbox, the phoneNum
 * of entityLiveData fills the phone text, and clickCommand is attached to three views. Each change
 * becomes a bit in mDirtyFlags, whether it comes from a LiveData callback through onFieldChange,
 * from setVariable or from invalidateAll. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose masks they touch. The checkbox also writes back,
 * because agreeCheckedListener copies its state into keyLoginEnabled.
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
import bindingadapter.TextBindingAdapter;
import command.BindingCommand;
import bindingadapter.ClickBindingAdapter;
import jr.yaodian.login.R;
import jr.yaodian.login.jverification.JVerificationEntity;
import jr.yaodian.login.vm.LoginViewModel;

public class LoginBindingImpl extends LoginBinding {
    /**
     * Lets mapBindings place these five views by id in array slots 6 to 10; slots 0 to 5 are
     * filled without this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_show, 6);
        sViewsWithIds.put(R.id.constraint_other_login, 7);
        sViewsWithIds.put(R.id.const_img, 8);
        sViewsWithIds.put(R.id.const_lay, 9);
        sViewsWithIds.put(R.id.tv_info, 10);
    }

    /**
     * Runs when the agreement checkbox changes and copies its checked state into
     * viewModel.keyLoginEnabled; with no view model or no LiveData it does nothing.
     */
    public androidx.databinding.InverseBindingListener agreeCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean IsChecked = agreeCheckBox.isChecked();
            LoginViewModel viewModel = LoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData keyLoginEnabled = viewModel.keyLoginEnabled;
                if (keyLoginEnabled != null) {
                    keyLoginEnabled.setValue(IsChecked);
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 keyLoginEnabled changed, 0x2 entityLiveData changed, 0x4 a new view
     * model was set, 0x8 refresh everything. The all-ones start lasts only until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observation slots: slot 0 for keyLoginEnabled and slot 1
        // for entityLiveData, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2, ((CheckBox) bindings[5]), ((ImageView) bindings[8]), ((LinearLayout) bindings[9]), ((ConstraintLayout) bindings[7]), ((ImageView) bindings[1]), ((TextView) bindings[10]), ((TextView) bindings[3]), ((TextView) bindings[4]), ((TextView) bindings[2]), ((TextView) bindings[6]));
        this.agreeCheckBox.setTag(null);
        this.otherLoginLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.infoText.setTag(null);
        this.otherLoginText.setTag(null);
        this.phoneNumText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is assigned, so the first binding pass sees a complete
        // object.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and schedules no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeKeyLoginEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeEntityLiveData((MutableLiveData<JVerificationEntity>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeKeyLoginEnabled(MutableLiveData<Boolean> keyLoginEnabled, int fieldId) {
        // Only fieldId 0 counts; returning true makes the base class request a rebind, and bit 0x1
        // limits that pass to the checkbox.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityLiveData(MutableLiveData<JVerificationEntity> entityLiveData, int fieldId) {
        // Bit 0x2 is matched only by mask 0xe, so this change refreshes just the phone text.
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
        // Reads and clears the bits in one locked step, so a change arriving during the update
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = mViewModel;
        boolean keyLoginEnabledSafeUnbox = false;
        BindingCommand<View> clickCommand = null;
        String phoneNumValue = null;
        // Each inner mask is its own source bit plus 0x4 and 0x8. For example, with only
        // keyLoginEnabled changed, dirtyFlags is 0x1: 0x1 & 0xd is nonzero, but 0x1 & 0xc and 0x1
        // & 0xe are zero, so only the checkbox is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData keyLoginEnabled = null;
                if (viewModel != null) {
                    keyLoginEnabled = viewModel.keyLoginEnabled;
                }
                // Moves observation slot 0 to the current LiveData, or drops it when there is
                // none, so a replaced view model's LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, keyLoginEnabled);
                Boolean keyLoginEnabledGet = keyLoginEnabled == null ? null : (Boolean) keyLoginEnabled.getValue();
                // A null view model, LiveData or value all give false, leaving the checkbox
                // unchecked.
                keyLoginEnabledSafeUnbox = ViewDataBinding.safeUnbox(keyLoginEnabledGet);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    clickCommand = viewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData entityLiveData = null;
                if (viewModel != null) {
                    entityLiveData = viewModel.entityLiveData;
                }
                updateLiveDataRegistration(1, entityLiveData);
                JVerificationEntity entityLiveDataGet = entityLiveData == null ? null : (JVerificationEntity) entityLiveData.getValue();
                phoneNumValue = entityLiveDataGet == null ? null : entityLiveDataGet.phoneNum;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CheckedBindingAdapter.setChecked(this.agreeCheckBox, keyLoginEnabledSafeUnbox);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x08L) != 0) {
            CheckedBindingAdapter.setCheckedChanged(this.agreeCheckBox, null, agreeCheckedListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.setOnClickCommand(this.otherLoginLayout, clickCommand);
            ClickBindingAdapter.setOnClickCommand(this.infoText, clickCommand);
            ClickBindingAdapter.setOnClickCommand(this.otherLoginText, clickCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.phoneNumText, phoneNumValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings.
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
        // Only variable id 36 is accepted: it stores the view model, sets 0x4 so every view that
        // reads from it is refreshed, and notifies observers of that property. Any other id
        // returns false.
        if (36 == variableId) {
            this.mViewModel = (LoginViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
