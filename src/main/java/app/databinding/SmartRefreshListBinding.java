/*
 * Binds a list layout with a FrameLayout root, a SmartRefreshLayout and a RecyclerView. A static
 * table puts the refresh layout in slot 1 and the list in slot 2. The public constructor has
 * mapBindings fill a three-slot array, and the private one casts the slots for the base class.
 * setVariable accepts only variable id 30. A dirty flag under the object's lock tracks pending
 * rebinds: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveListViewModel;

public class SmartRefreshListBinding extends SmartRefreshBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root FrameLayout, so two ids give an array size of 3.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * All bits set at creation, so hasPendingBindings is true before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SmartRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , (ViewDataBinding.IncludedLayouts) null
                , SmartRefreshListBinding.sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private SmartRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 is passed before the refresh layout from slot 1, matching
        // the base constructor.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]);
        final FrameLayout temp0 = (FrameLayout) bindings[0];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the value 2; any non-zero value makes hasPendingBindings return true.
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
        // Only id 30 is taken. A value of another type throws ClassCastException while null
        // passes, and any other id returns false.
        if (30 == variableId) {
            // the view model is only type-checked, nothing in the layout is bound to it
            LiveListViewModel viewModel = (LiveListViewModel) variable;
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
            // Clears the flag only, since no expressions in the layout are bound.
            mDirtyFlags = 0;
        }
    }
}
