/*
 * Binds a live anchor row layout that declares no data variables. A static table maps seven view
 * ids to slots 1 to 7, and mapBindings fills an eight-slot array from the root view. The private
 * constructor casts each slot to its view type and hands the views to the base class in that
 * class's parameter order. A dirty flag, guarded by the object's lock, marks a pending rebind;
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

public class LiveAnchorBinding extends LiveAnchorBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is left for the root ConstraintLayout, so seven ids give an array size of 8.
        sViewsWithIds.put(R.id.tv_position, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_live, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_fans, 5);
        sViewsWithIds.put(R.id.tv_hot_tip, 6);
        sViewsWithIds.put(R.id.tv_hot, 7);
    }

    /**
     * All bits set at creation, so hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;

    public LiveAnchorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , (ViewDataBinding.IncludedLayouts) null
                , LiveAnchorBinding.sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private LiveAnchorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the base constructor's, not the slots': slot 2 (iv_avatar) comes
        // first, then slot 3 (iv_live), slot 5 (tv_fans), slot 7 (tv_hot), slot 6 (tv_hot_tip),
        // slot 4 (tv_name) and slot 1 (tv_position). Reordering these breaks the mapping without a
        // compile error whenever the types match.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]);
        final ConstraintLayout temp0 = (ConstraintLayout) bindings[0];
        // Stores this binding as a tag on the root so it can be found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which only resets the flag.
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
