/*
 * The public constructor runs mapBindings over eight slots, using sViewsWithIds to place seven
 * views by id after the root at slot 0. The private constructor casts the slots into the parent's
 * argument order, tags the root with this binding and calls invalidateAll. invalidateAll sets the
 * flag and requests a rebind, and hasPendingBindings reports whether the flag is still set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.shortvideo.R;

/**
 * Maps the transition screen's views into ItemEditTransitionBinding. It has no variables or observed
 * fields, and executeBindings only clears the dirty bit.
 */
public class ItemEditTransitionBindingImpl extends ItemEditTransitionBinding {

    /**
     * Maps each R.id to its slot, from iv_play at 1 through transition_view at 7. The private
     * constructor indexes by these numbers, so changing one means changing its cast too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_play, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_finish, 5);
        sViewsWithIds.put(R.id.transition_effect_view, 6);
        sViewsWithIds.put(R.id.transition_view, 7);
    }

    public ItemEditTransitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemEditTransitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: iv_close sits in slot 4 and is passed as the fourth view
        // argument, while iv_play from slot 1 is passed sixth. The two RecyclerViews come from
        // slots 6 and 7.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be retrieved from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock keeps this from racing with the reset in executeBindings;
                // requestRebind then schedules that reset.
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
        // Returns true for any id and stores nothing.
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
}
