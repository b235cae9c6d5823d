/*
 * Concrete binding that maps a dialog layout into seven slots, using the same id table and slot
 * order as DialogCancelTaskBindingImpl, then passes slots 1 to 6 to AbstractTwoTextBinding. The
 * constructor tags the root with this binding and calls invalidateAll, which leaves mDirtyFlags at
 * 1 until executeBindings clears it. With no stored variables and a local field count of 0,
 * setVariable and onFieldChange do no work, and the flag is the only state.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * @see TitleTextAltBinding
 */
public class DialogCloseTaskBinding extends AbstractTwoTextBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(jr.yaodian.tv.R.id.tv_title, 1);
        VIEW_IDS.put(2131363233, 2);
        VIEW_IDS.put(2131363570, 3);
        VIEW_IDS.put(2131363579, 4);
        VIEW_IDS.put(2131363200, 5);
        VIEW_IDS.put(2131363230, 6);
    }

    public DialogCloseTaskBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings runs inside the this() argument because the views have to exist before they
        // can be passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private DialogCloseTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slots 5, 6, 2 and 1 as TextViews, then slots 3 and 4 as Views.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.view.View) bindings[3],
                (android.view.View) bindings[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Declared after the constructors, but its -1 initializer runs right after super returns and
     * before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
