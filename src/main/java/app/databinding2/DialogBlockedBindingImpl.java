/*
 * Concrete binding that maps a dialog layout into four slots, a root ConstraintLayout plus three
 * id-matched views, and hands three of them to DialogBlockedBinding. The constructor then tags the
 * root with itself and calls invalidateAll. With a local field count of 0 and no stored variables,
 * mDirtyFlags is the only state: invalidateAll sets it to 1 and schedules a rebind,
 * executeBindings clears it to 0, and hasPendingBindings reports nonzero.
 */
package app.databinding2;

import android.view.View;

import jr.yaodian.tv.R;

public class DialogBlockedBindingImpl extends app.databinding2.DialogBlockedBinding  {


    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // R.id.tv_title comes from the imported jr.yaodian.tv.R and maps to slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        // Raw ids claim slots 2 and 3; these indexes must match the ones read in the private
        // constructor.
        sViewsWithIds.put(2131363570, 2);
        sViewsWithIds.put(2131363230, 3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBlockedBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: index 0 is the root and indexes 1 to 3 come from sViewsWithIds; includes are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogBlockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slot 3 is passed first and becomes titleText in the base, then slots 1
        // and 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library look this binding up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id without storing it, since executeBindings reads no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
