/*
 * Binds a confirm dialog layout with four mapped views and no variables. The public constructor
 * builds the view array with mapBindings, and the private one casts each slot into the parameter
 * order ConfirmDialogBaseBinding expects. invalidateAll, hasPendingBindings and executeBindings
 * only move the dirty flag between 1 and 0, so a pass never changes a view.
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

public class ConfirmContentBinding extends ConfirmDialogBaseBinding {

    // View ids of the layout mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Any nonzero value means a pass is pending; the constructor's invalidateAll sets 1 and
     * executeBindings sets 0.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 4 belong to these ids, while slot 0 stays for the root cast in the private
        // constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_content, 2);
        viewIdMap.put(R.id.view_line_horizontal, 3);
        viewIdMap.put(R.id.tv_confirm, 4);
    }

    public ConfirmContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout) {
        // The size 5 matches slot 0 plus the four mapped ids.
        this(bindingComponent, constraintLayout,
                ViewDataBinding.mapBindings(bindingComponent, constraintLayout, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap
    private ConfirmContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout,
            Object[] bindings) {

        // Arguments follow the base constructor's order (confirm, content, title, line), so the
        // slots read are 4, 2, 1, 3 rather than 1 to 4.
        super(bindingComponent, constraintLayout, 0,
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        constraintLayout.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
