/*
 * Binds a ConstraintLayout root and three mapped child views to BaseTextBinding, with no
 * variables. mapBindings fills a four-slot array, and the private constructor casts those slots to
 * the types the superclass constructor expects. mDirtyFlags records only that the first bind is
 * still pending, and executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintTextBindingImpl extends BaseTextBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids that mapBindings looks up, and values are the slots those views land
        // in, so slot 0 stays free for the root.
        sViewsWithIds.put(2131363484, 1);
        sViewsWithIds.put(2131363580, 2);
        sViewsWithIds.put(2131363200, 3);
    }

    /**
     * Every bit is set here until the constructor's invalidateAll narrows the value to 0x1; any
     * nonzero value means a bind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ConstraintTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot in sViewsWithIds, so the array can hold
        // slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ConstraintTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored on the root under the data-binding key, and invalidateAll then
        // schedules the first executeBindings pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
