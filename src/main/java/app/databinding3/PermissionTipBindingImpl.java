/*
 * Hands the permission tip dialog's views, found by id, to PermissionTipBinding without binding
 * any data. dirtyFlags only marks a pass as due after construction or invalidateAll, and
 * executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.R;

public class PermissionTipBindingImpl extends PermissionTipBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.const_child, 1);
        viewIds.put(R.id.tv_tip_title, 2);
        viewIds.put(R.id.tv_tip_desc, 3);
        viewIds.put(R.id.tv_permission_camera, 4);
        viewIds.put(R.id.tv_permission_audio, 5);
        viewIds.put(R.id.tv_permission_save, 6);
        viewIds.put(R.id.tv_permission_alum, 7);
        viewIds.put(R.id.tv_cancel, 8);
        viewIds.put(R.id.tv_next, 9);
    }

    public PermissionTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null because no layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private PermissionTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // constParent is slot 0, the root itself, and constChild is slot 1. tv_cancel at 8 and
        // tv_next at 9 become cancelButton and nextButton.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the tag mapBindings used to find the root layout.
        this.root.setTag(null);
        // Stores this binding on the root view under the dataBinding id for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are bound, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing reports changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
