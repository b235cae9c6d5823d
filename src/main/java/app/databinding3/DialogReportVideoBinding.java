/*
 * Binds a dialog layout of five id-mapped views to ShareDialogBinding, with no variables or
 * observed fields. The public constructor has mapBindings fill six slots using viewIdMap, with the
 * root ConstraintLayout at slot 0. The private constructor passes the views up, attaches this
 * binding to the root and calls invalidateAll. executeBindings later resets the dirty flag and
 * binds nothing.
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

public class DialogReportVideoBinding extends ShareDialogBinding {

    // View ids of the layout mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1 so a pending binding is reported even before invalidateAll sets it to 1.
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.view_line_horizontal, 2);
        viewIdMap.put(R.id.view_line_vertical, 3);
        viewIdMap.put(R.id.tv_cancel, 4);
        viewIdMap.put(R.id.tv_confirm, 5);
    }

    public DialogReportVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout) {
        this(bindingComponent, constraintLayout,
                ViewDataBinding.mapBindings(bindingComponent, constraintLayout, 6, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap
    private DialogReportVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout,
            Object[] bindings) {
        // Passes the views as cancel, confirm, title, then the two lines. For example, the view
        // with id tv_cancel sits in slot 4 and becomes the first TextView argument.
        super(bindingComponent, constraintLayout, 0,
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (View) bindings[2],
                (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found from the
        // view later.
        constraintLayout.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing under the lock keeps this from racing with the reset in executeBindings,
            // which requestRebind schedules next.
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
        // Any variable id is reported as set without anything being stored.
        return true;
    }

    /**
     * Nothing is observed, since the parent was given zero local fields, so no change ever asks
     * for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
