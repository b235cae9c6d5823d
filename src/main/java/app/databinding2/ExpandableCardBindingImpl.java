/*
 * Binds an expandable card layout that has no variables or expressions. Sixteen views, including
 * an ExpandableTextView and a RecyclerView, are located once through mapBindings under a
 * ConstraintLayout root and passed to ExpandableCardBinding. After that, a rebind only clears the
 * dirty flag, setVariable accepts every id, and onFieldChange ignores all changes.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExpandableCardBindingImpl extends ExpandableCardBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 are filled by the view whose id is keyed to each one; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(2131362338, 1);
        sViewsWithIds.put(2131363368, 2);
        sViewsWithIds.put(2131363490, 3);
        sViewsWithIds.put(2131362409, 4);
        sViewsWithIds.put(2131363211, 5);
        sViewsWithIds.put(2131363233, 6);
        sViewsWithIds.put(2131362210, 7);
        sViewsWithIds.put(2131362212, 8);
        sViewsWithIds.put(2131362475, 9);
        sViewsWithIds.put(2131362211, 10);
        sViewsWithIds.put(2131362936, 11);
        sViewsWithIds.put(2131362423, 12);
        sViewsWithIds.put(2131363454, 13);
        sViewsWithIds.put(2131363328, 14);
        sViewsWithIds.put(2131363225, 15);
    }

    public ExpandableCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ExpandableCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot, not in map order. The first three are slots 7, 10 and 8,
        // which are the views keyed to those values above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.common.widget.expandTextview.ExpandableTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag holds this binding so it can be looked up from the view; the root's own
        // tag was cleared just before.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks the layout dirty and schedules executeBindings through
            // requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so false means no rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the same lock that invalidateAll uses makes
            // hasPendingBindings false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
