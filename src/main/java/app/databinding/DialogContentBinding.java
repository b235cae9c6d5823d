/*
 * Binds a ConstraintLayout-rooted dialog layout to BaseTextTripleBinding: five ids map to slots 1
 * to 5, mapBindings fills a six-slot array from the root, and the private constructor casts three
 * TextViews and two plain Views out of it. The binding's only state is mDirtyFlags: it is set to
 * 0x1 at construction and cleared in executeBindings, all under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jr.yaodian.live.R;

public class DialogContentBinding extends BaseTextTripleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_content, 1);
        viewIdMap.put(R.id.tv_sub_title, 2);
        viewIdMap.put(R.id.view_horizontal_line, 3);
        viewIdMap.put(R.id.view_vertical_line, 4);
        viewIdMap.put(R.id.tv_cancel, 5);
    }

    public DialogContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at index 0, tv_cancel at the top index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private DialogContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_cancel from slot 5 is the first argument, then slots 1 to 4 in order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            );
        // the layout root has to be a ConstraintLayout
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the single bit 0x1 rather than OR-ing it in; the flags are only ever tested
        // against zero here.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
