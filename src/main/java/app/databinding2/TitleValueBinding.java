/*
 * Concrete binding for a ConstraintLayout with three TextViews and two divider views. mapBindings
 * fills six slots through viewIdMap, with slot 0 as the root, and the private constructor forwards
 * them to TitleContentBinding. Nothing is bound; dirtyFlags only marks one pending pass between
 * invalidateAll and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class TitleValueBinding extends TitleContentBinding {

    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // The tv_title view takes slot 1, which the constructor passes as valueView, not as
        // titleView.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(2131363563, 2);
        viewIdMap.put(2131363523, 3);
        viewIdMap.put(2131363568, 4);
        viewIdMap.put(2131363200, 5);
    }

    public TitleValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private TitleValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes titleView and slot 3 contentView; slots 2 and 4 fill the two divider
        // parameters as plain Views.
        super(bindingComponent, root, 0,
        (TextView) bindings[5],
        (TextView) bindings[1],
        (TextView) bindings[3],
        (View) bindings[2],
        (View) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The root keeps a reference to this binding under the dataBinding tag, so the binding can
        // be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg0, Object localFieldObjec2, int arg2) {
        switch(arg0) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int arg0, @Nullable Object viewModel) {
        return true;
    }

}
