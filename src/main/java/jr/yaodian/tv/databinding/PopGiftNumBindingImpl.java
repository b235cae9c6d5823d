/*
 * Concrete binding for pop_gift_num that resolves the group and six buttons by id and passes them
 * to the parent in the parent's parameter order. It keeps only a dirty flag, since no variables or
 * observable fields exist. Construction sets the flag and requests a rebind, and the later
 * executeBindings only clears it.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopGiftNumBindingImpl extends PopGiftNumBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indices
        sViewsWithIds = new android.util.SparseIntArray();
        // numGroup takes index 1, and the buttons take 2 to 7 in the order listed here, not by
        // their number. mapBindings is sized 8 for the root plus these seven.
        sViewsWithIds.put(R.id.numGroup, 1);
        sViewsWithIds.put(R.id.radioNum3, 2);
        sViewsWithIds.put(R.id.radioNum5, 3);
        sViewsWithIds.put(R.id.radioNum4, 4);
        sViewsWithIds.put(R.id.radioNum6, 5);
        sViewsWithIds.put(R.id.radioNum2, 6);
        sViewsWithIds.put(R.id.radioNum1, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PopGiftNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PopGiftNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: radioNum1 has index 7, so bindings[7] fills the first button parameter,
        // and radioNum3 at index 2 fills the third.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on root so that a later
        // lookup on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
