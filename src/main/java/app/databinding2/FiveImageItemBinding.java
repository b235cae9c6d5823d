/*
 * Concrete binding for a layout with five mapped child views and no binding expressions. The
 * public constructor lets mapBindings fill a six-slot array, with slot 0 the root ConstraintLayout
 * and slots 1 to 5 found through sViewsWithIds, then hands those views to IconRowBinding and
 * registers itself on the root. Rebinding only toggles mDirtyFlags: invalidateAll raises bit 0 and
 * schedules a pass, and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

public class FiveImageItemBinding extends IconRowBinding {

    /**
     * Maps layout view ids to slots in the bindings array; the size 6 passed to mapBindings must
     * exceed the largest slot, 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2131362432, 2);
        sViewsWithIds.put(2131362396, 3);
        sViewsWithIds.put(2131362434, 4);
        sViewsWithIds.put(2131362355, 5);
    }

    public FiveImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FiveImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up out of numeric order (5, 3, 2, 4, 1), so a change to the layout or the
        // parent constructor means re-checking every position and cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from its root view.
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
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
