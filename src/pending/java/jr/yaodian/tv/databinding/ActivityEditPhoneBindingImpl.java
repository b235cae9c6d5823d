/*
 * Binds the SettingItemView's text and the TextView's enabled state to the activity's phone
 * LiveData, in both directions. Changes from the variable setter, the LiveData observer or the
 * title bar only set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of the bits, updates the views those bits cover, and runs the title bar binding last.
 * Edits in itemName return through itemNameinputTextChanged into the same LiveData, which marks
 * the phone dirty again. LiveData updates only reach the views once a lifecycle owner has been
 * set.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class ActivityEditPhoneBindingImpl extends ActivityEditPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root ConstraintLayout, 1 is itemName, 2 is
        // tvChangePhone, and 3 is the title bar included from view_title_bar inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {3},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The bits mean: 0x1, the phone LiveData changed; 0x2, the title bar changed; 0x4, editPhone
     * was set; 0x8, a full invalidation, which also attaches the text listener. The start value
     * -1L sets every bit, and the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the phone LiveData and slot 1 the included title bar,
        // the same numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (jr.yaodian.tv.ui.personal.widget.SettingItemView) bindings[1]
            , (app.databinding.TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings relied on to locate these views.
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child of this binding, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        this.tvChangePhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR. Both own blocks in executeBindings test masks
                // that include 0x8, so 0x8 alone refreshes everything.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any own bit is set or the title bar reports pending bindings
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and it goes to setEditPhone. Every other id returns
        // false.
        if (10 == variableId) {
            setEditPhone((jr.yaodian.tv.ui.personal.activity.EditPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditPhone(@Nullable jr.yaodian.tv.ui.personal.activity.EditPhoneActivity EditPhone) {
        this.mEditPhone = EditPhone;
        synchronized(this) {
            // 0x4 is inside 0xd, so the next pass rereads getPhone() and re-registers the
            // observer. The text listener stays as it is, because that needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar's LiveData is observed with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration(0, ...) and the field count of 2. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEditPhonePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditPhonePhone(androidx.lifecycle.MutableLiveData<java.lang.String> EditPhonePhone, int fieldId) {
        // Only fieldId 0 counts as a change here. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls outside 0xd, so a title bar change leads only to
                    // executeBindingsOn(titleBar).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock. Bits set while the views are
            // being updated survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tvChangePhoneEnabled = false;
        jr.yaodian.tv.ui.personal.activity.EditPhoneActivity editPhone = mEditPhone;
        androidx.lifecycle.MutableLiveData<java.lang.String> editPhonePhone = null;
        java.lang.String editPhonePhoneGetValue = null;

        // This block runs for 0x1, 0x4 or 0x8. For example, a phone change alone gives 0x1, and
        // 0x1 & 0xd = 0x1, so the value is read again; a title bar change gives 0x2, and 0x2 & 0xd
        // = 0, so the block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read editPhone != null
                    boolean editPhoneJavaLangObjectNull = false;
                    // read editPhone.getPhone()
                    editPhonePhone = null;
                    // read editPhone
                    editPhoneJavaLangObjectNull = (editPhone) != (null);
                    if (editPhoneJavaLangObjectNull) {



                        editPhonePhone = editPhone.getPhone();
                    }

                    // Moves the slot-0 observer to the current LiveData. Passing null unregisters
                    // the earlier one, so a replaced activity's LiveData no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, editPhonePhone);


                    // The button is enabled only for a non-empty value. A null activity, a null
                    // LiveData, a null value or "" all disable it, while "1" enables it.
                    if (editPhonePhone != null) {
                        // read editPhone.getPhone().getValue()
                        editPhonePhoneGetValue = editPhonePhone.getValue();
                    }
                    // read !(TextUtils.isEmpty(editPhone.getPhone().getValue()))
                    tvChangePhoneEnabled = !(android.text.TextUtils.isEmpty(editPhonePhoneGetValue));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation (0x8): once after construction,
            // and again on each later invalidateAll.
            jr.yaodian.tv.ui.personal.widget.SettingItemView.setInputTextChangeListener(this.itemName, itemNameinputTextChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the title string from resources and the current value, which may be null. The
            // trailing ints here are 3 and 0, where the rural screen passes 0 and 0.
            jr.yaodian.tv.ui.personal.widget.SettingItemView.setData(this.itemName, this.itemName.getResources().getString(R.string.txt_personal_edit_phone), editPhonePhoneGetValue, (android.graphics.drawable.Drawable) null, false, androidx.databinding.ViewDataBinding.safeUnbox(true), 3, 0);
            this.tvChangePhone.setEnabled(tvChangePhoneEnabled);
        }
        // The title bar's pending bindings run on every pass, even when this binding's own bits
        // are clear.
        executeBindingsOn(titleBar);
    }
    // callback impls
    private androidx.databinding.InverseBindingListener itemNameinputTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies itemName's current text into the phone LiveData. If the activity or getPhone() is
        // null, the edit is dropped. setValue then fires the slot-0 observer, which sets 0x1 and
        // rebinds the item with the same text.
        @Override
        public void onChange() {
            // Inverse of editPhone.phone.itemName
            //         is editPhone.getPhone().setValue(inputText)
            java.lang.String inputText = jr.yaodian.tv.ui.personal.widget.SettingItemView.getInputText(itemName);
            // editPhone != null
            boolean editPhoneJavaLangObjectNull = false;
            // editPhone
            jr.yaodian.tv.ui.personal.activity.EditPhoneActivity editPhone = mEditPhone;
            // editPhone.getPhone() != null
            boolean editPhonePhoneJavaLangObjectNull = false;
            // editPhone.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> editPhonePhone = null;



            // editPhone != null
            editPhoneJavaLangObjectNull = (editPhone) != (null);
            if (editPhoneJavaLangObjectNull) {


                editPhonePhone = editPhone.getPhone();
                // editPhone.getPhone() != null
                editPhonePhoneJavaLangObjectNull = (editPhonePhone) != (null);
                if (editPhonePhoneJavaLangObjectNull) {





                    editPhonePhone.setValue(((java.lang.String) (inputText)));
                }
            }
        }
    };
}
