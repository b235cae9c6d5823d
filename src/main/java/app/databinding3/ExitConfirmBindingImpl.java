/*
 * Hands the exit dialog's views, found by id, to ExitConfirmBinding without binding any data.
 * dirtyFlags only marks a pass as due after construction or invalidateAll, and executeBindings
 * just clears it.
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

public class ExitConfirmBindingImpl extends ExitConfirmBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.view_line, 2);
        viewIds.put(R.id.tv_back_edit, 3);
        viewIds.put(R.id.view_line_two, 4);
        viewIds.put(R.id.tv_exit, 5);
        viewIds.put(R.id.view_line_three, 6);
        viewIds.put(R.id.tv_cancel, 7);
    }

    public ExitConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null because no layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ExitConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIds: tv_back_edit 3, tv_exit 5 and tv_cancel 7 become backEditText,
        // exitText and cancelText.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[2], (View) bindings[6], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
