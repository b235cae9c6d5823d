/*
 * Binds a layout that holds a title text view and a FragmentContainerView and has no variables or
 * expressions. The views are found by id and handed to FragmentTitleBaseBinding, and
 * executeBindings only clears the single invalidate flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import jr.yaodian.tv.R;

public class FragmentTitleBinding extends FragmentTitleBaseBinding  {

    /**
     * Slot 1 is looked up by R.id.tv_title and slot 2 by a numeric id. Slot 0 is the root, giving
     * three slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2131362240, 2);
    }

    /**
     * Only bit 0x1 exists. The value -1 marks it pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No field is observed, so 0 is passed as the count.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under the dataBinding key lets DataBindingUtil.getBinding(root) return this
        // instance.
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

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
