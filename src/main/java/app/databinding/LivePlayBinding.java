/*
 * Binds a layout holding a SurfaceView. A static table puts surface_view in slot 1, and
 * mapBindings fills a two-slot array whose slot 0 is the root layout. The private constructor
 * passes the surface to the base class. setVariable accepts only variable id 31, and the dirty
 * flag, guarded by the object's lock, records pending rebinds. invalidateAll sets the flag and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;
import jr.yaodian.live.vm.LivePlayViewModel;

public class LivePlayBinding extends SurfaceBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // One mapped view plus the root in slot 0 gives the array size of 2 used below.
        sViewsWithIds.put(R.id.surface_view, 1);
    }

    /**
     * Every bit is set initially, so a rebind is pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public LivePlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
                , (ViewDataBinding.IncludedLayouts) null
                , LivePlayBinding.sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private LivePlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SurfaceView) bindings[1]);
        final ConstraintLayout temp0 = (ConstraintLayout) bindings[0];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to 2 here; hasPendingBindings only tests for non-zero, so any set
            // bit counts as pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31 is taken. A value of another type throws ClassCastException at the cast while
        // null passes, and every other id returns false so the caller knows it was not handled.
        if (31 == variableId) {
            // the view model is only type-checked, nothing in the layout is bound to it
            LivePlayViewModel viewModel = (LivePlayViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
