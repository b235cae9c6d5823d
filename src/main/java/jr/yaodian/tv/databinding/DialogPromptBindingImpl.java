/*
 * Implements the prompt dialog binding: mapBindings collects the layout's views into a seven-slot
 * array, and the constructor casts each slot into the parent's fields. Unlike the sibling
 * bindings, it keeps no separate root field, because slot 0 becomes rootFrame. No variables are
 * bound, so the dirty flags only mark a pending pass. invalidateAll sets bit 0 and requests a
 * rebind, and executeBindings clears the flags without changing any view.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogPromptBindingImpl extends DialogPromptBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 must agree with the constructor's casts; for example, fifthText is
        // registered at 6 and read back first, as bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondText, 1);
        sViewsWithIds.put(R.id.fourthText, 2);
        sViewsWithIds.put(R.id.secondDividerView, 3);
        sViewsWithIds.put(R.id.firstDividerView, 4);
        sViewsWithIds.put(R.id.firstText, 5);
        sViewsWithIds.put(R.id.fifthText, 6);
    }
    // runtime flags
    public long mDirtyFlags = -1L;

    public DialogPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 holds the root, and 1 to 6 hold the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[0]
            , (View) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[1]
            );
        // rootFrame here is slot 0, the root itself, so its tag is cleared before setRootTag
        // attaches this binding to it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts as -1L, so pending work is reported until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value, since the layout defines no variables.
        return true;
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
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
