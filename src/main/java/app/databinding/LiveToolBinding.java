/*
 * Binds a live tool panel layout of eight text views with no data variables. A static table maps
 * the eight ids to slots 1 to 8, and mapBindings fills a nine-slot array from the root. The
 * private constructor casts each slot to TextView and passes them to the base class in that
 * class's parameter order. A dirty flag under the object's lock marks a pending rebind;
 * executeBindings clears it and updates nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

public class LiveToolBinding extends LiveToolBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root ConstraintLayout, so eight ids need an array of 9.
        sViewsWithIds.put(R.id.tv_live_tool, 1);
        sViewsWithIds.put(R.id.tv_content_manage, 2);
        sViewsWithIds.put(R.id.tv_share, 3);
        sViewsWithIds.put(R.id.tv_pause, 4);
        sViewsWithIds.put(R.id.tv_live_function, 5);
        sViewsWithIds.put(R.id.tv_camera, 6);
        sViewsWithIds.put(R.id.tv_live_manage, 7);
        sViewsWithIds.put(R.id.tv_live_function_set, 8);
    }

    /**
     * Starts with all bits set so work is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public LiveToolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , (ViewDataBinding.IncludedLayouts) null
                , LiveToolBinding.sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private LiveToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 6, 2, 5, 8, 7, 1, 4, 3: the first argument is tv_camera
        // and the last is tv_share. Because every argument is a TextView, a swapped slot would
        // compile and silently attach the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        final ConstraintLayout temp0 = (ConstraintLayout) bindings[0];
        // Tags the root with this binding so it can be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, which only resets the flag here.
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
        // Returns true for every id, storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
