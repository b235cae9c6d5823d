/*
 * Maps a ConstraintLayout root with three tagged children into PagerBinding. mapBindings builds a
 * four-slot array, and the private constructor reorders the slots so that slot 2 becomes ivIcon,
 * slot 3 becomes tvTitle and slot 1 becomes vpUi. No variables are declared, so the dirty flag
 * only marks the first bind as pending until executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PagerBindingImpl extends PagerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow map order, not field order; the constructor casts each slot to its
        // field's type.
        sViewsWithIds.put(2131363596, 1);
        sViewsWithIds.put(2131362355, 2);
        sViewsWithIds.put(2131363450, 3);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public PagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: one more than the largest slot value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The binding is kept on the root view under the data-binding tag key.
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
            // With no expressions bound, a pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
}
