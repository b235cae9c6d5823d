/*
 * Concrete binding, without variables or expressions, for a layout whose root ConstraintLayout
 * holds a nested scroll view, five text views and a plain view. mapBindings fills eight slots,
 * with every child found by id through sViewsWithIds. The private constructor passes the views up
 * to ScrollTextBinding, clears the root tag and registers itself on the root. Its dirty flag only
 * tracks whether a full pass was requested.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ScrollTextBindingImpl extends ScrollTextBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven ids map to slots 1 to 7, and slot 0 is the root, so the array size is 8.
        sViewsWithIds.put(2131363315, 1);
        sViewsWithIds.put(2131363405, 2);
        sViewsWithIds.put(2131362998, 3);
        sViewsWithIds.put(2131363233, 4);
        sViewsWithIds.put(2131363552, 5);
        sViewsWithIds.put(2131363501, 6);
        sViewsWithIds.put(2131363181, 7);
    }

    public ScrollTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ScrollTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slots: 3, 7, 4, 1, 2, 6, 5.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
