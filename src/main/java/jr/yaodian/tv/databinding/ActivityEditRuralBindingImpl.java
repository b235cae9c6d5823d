/*
 * Keeps the SettingItemView's text and the TextView's enabled state in step with the activity's
 * name LiveData, in both directions. Setters and observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, redraws only the
 * affected views, and then runs the included title bar binding. Text typed into itemName flows
 * back through itemNameinputTextChanged into the same LiveData, which marks the name dirty again.
 * A lifecycle owner must be set before LiveData updates reach the views.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class ActivityEditRuralBindingImpl extends ActivityEditRuralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root ConstraintLayout, 1 is itemName, 2 is
        // tvChangeRural, and 3 is the title bar included from view_title_bar under the root.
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
     * The bits mean: 0x1, the name LiveData changed; 0x2, the title bar binding changed; 0x4,
     * editRural was set; 0x8, a full invalidation, which also attaches the text listener. The
     * start value -1L sets every bit, and the constructor's invalidateAll then replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditRuralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditRuralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the name LiveData and slot 1 to the title bar,
        // the same numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (jr.yaodian.tv.ui.personal.widget.SettingItemView) bindings[1]
            , (app.databinding.TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.titleBar);
        this.tvChangeRural.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x8 alone is enough because both own
                // blocks in executeBindings test a mask that includes it.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any own bit is set or if the title bar still has work of its
            // own.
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
        // Only variable id 11 is accepted, and it is routed to setEditRural. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (11 == variableId) {
            setEditRural((jr.yaodian.tv.ui.personal.activity.EditRuralActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditRural(@Nullable jr.yaodian.tv.ui.personal.activity.EditRuralActivity EditRural) {
        this.mEditRural = EditRural;
        synchronized(this) {
            // 0x4 lies inside 0xd, so the next pass rereads getName() and moves the observer to
            // it. It does not reattach the text listener, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar observes its LiveData with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot numbers used by updateLiveDataRegistration and by the
        // constructor. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEditRuralName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditRuralName(androidx.lifecycle.MutableLiveData<java.lang.String> EditRuralName, int fieldId) {
        // Only fieldId 0 counts as a change here. Returning true lets the base class schedule a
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
                    // 0x2 lies outside 0xd, so a title bar change runs only
                    // executeBindingsOn(titleBar) at the end.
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
            // The flags are read and cleared together under the lock. Any bit set while the views
            // are being updated lands in a fresh mDirtyFlags and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tvChangeRuralEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> editRuralName = null;
        jr.yaodian.tv.ui.personal.activity.EditRuralActivity editRural = mEditRural;
        java.lang.String editRuralNameGetValue = null;

        // This block runs for 0x1, 0x4 or 0x8. For example, after only setEditRural, dirtyFlags is
        // 0x4, and 0x4 & 0xd = 0x4, so the name is read again; after a title bar change it is 0x2,
        // and 0x2 & 0xd = 0, so the block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read editRural != null
                    boolean editRuralJavaLangObjectNull = false;
                    // read editRural.getName()
                    editRuralName = null;
                    // read editRural
                    editRuralJavaLangObjectNull = (editRural) != (null);
                    if (editRuralJavaLangObjectNull) {



                        editRuralName = editRural.getName();
                    }

                    // Moves the slot-0 observer to the current LiveData. Passing null drops any
                    // earlier registration, so the previous LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, editRuralName);


                    // The button is enabled only for a non-empty value. A null activity, a null
                    // LiveData, and a null or "" value all leave it disabled, while "a" enables
                    // it.
                    if (editRuralName != null) {
                        // read editRural.getName().getValue()
                        editRuralNameGetValue = editRuralName.getValue();
                    }
                    // read !(TextUtils.isEmpty(editRural.getName().getValue()))
                    tvChangeRuralEnabled = !(android.text.TextUtils.isEmpty(editRuralNameGetValue));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation (0x8), that is, after
            // construction and on later invalidateAll calls, and not on every change of the value.
            jr.yaodian.tv.ui.personal.widget.SettingItemView.setInputTextChangeListener(this.itemName, itemNameinputTextChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the title string from resources and the current value. The value is null when
            // the activity or its LiveData is absent.
            jr.yaodian.tv.ui.personal.widget.SettingItemView.setData(this.itemName, this.itemName.getResources().getString(R.string.txt_personal_edit_rural), editRuralNameGetValue, (android.graphics.drawable.Drawable) null, false, androidx.databinding.ViewDataBinding.safeUnbox(true), 0, 0);
            this.tvChangeRural.setEnabled(tvChangeRuralEnabled);
        }
        // The title bar's pending bindings run on every pass, even when none of this binding's own
        // bits were set.
        executeBindingsOn(titleBar);
    }
    // callback impls
    private androidx.databinding.InverseBindingListener itemNameinputTextChanged = new androidx.databinding.InverseBindingListener() {
        // Writes itemName's current text back into the name LiveData. If the activity or its
        // getName() is null, the edit is dropped. setValue then fires the slot-0 observer, which
        // sets 0x1 and rebinds the item with the same text.
        @Override
        public void onChange() {
            // Inverse of editRural.name.itemName
            //         is editRural.getName().setValue(inputText)
            java.lang.String inputText = jr.yaodian.tv.ui.personal.widget.SettingItemView.getInputText(itemName);
            // editRural
            jr.yaodian.tv.ui.personal.activity.EditRuralActivity editRural = mEditRural;
            // editRural.getName() != null
            boolean editRuralNameJavaLangObjectNull = false;
            // editRural != null
            boolean editRuralJavaLangObjectNull = false;
            // editRural.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> editRuralName = null;



            // editRural != null
            editRuralJavaLangObjectNull = (editRural) != (null);
            if (editRuralJavaLangObjectNull) {


                editRuralName = editRural.getName();
                // editRural.getName() != null
                editRuralNameJavaLangObjectNull = (editRuralName) != (null);
                if (editRuralNameJavaLangObjectNull) {





                    editRuralName.setValue(((java.lang.String) (inputText)));
                }
            }
        }
    };
}
