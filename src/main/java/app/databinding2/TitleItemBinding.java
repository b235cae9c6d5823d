/*
 * Binds a row whose root LinearLayout holds two text views to TwoTextBaseBinding, with no
 * variables or expressions. The constructor hands the views up, registers the binding on the root
 * and schedules one pass, and that pass only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

public class TitleItemBinding extends TwoTextBaseBinding  {

    /**
     * Slot 1 is found by R.id.tv_title and slot 2 by a numeric id. Slot 0 is the root, giving
     * three slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2131363505, 2);
    }

    /**
     * Only bit 0x1 exists. The value -1 keeps it set until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout is passed up as the container field, so its tag is cleared through
        // that field in the next line.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the count passed up is 0), so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass. The text views keep whatever the layout or callers
        // set.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
