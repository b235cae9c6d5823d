/*
 * Binds a three-column wheel picker layout with no variables or expressions. Eight slots under a
 * ConstraintLayout root are found by id through mapBindings and passed to WheelPickerBinding. A
 * rebind only clears the dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WheelPickerBindingImpl extends WheelPickerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's value is the slot its view fills; slot 0 is the root.
        sViewsWithIds.put(2131363376, 1);
        sViewsWithIds.put(2131362417, 2);
        sViewsWithIds.put(2131363230, 3);
        sViewsWithIds.put(2131363127, 4);
        sViewsWithIds.put(2131363616, 5);
        sViewsWithIds.put(2131362598, 6);
        sViewsWithIds.put(2131362088, 7);
    }

    public WheelPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private WheelPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pickers take slots in reverse map order: pickerLeft is slot 7, pickerMiddle slot 6
        // and pickerRight slot 5, the views keyed 7, 6 and 5 above.
        super(bindingComponent, root, 0
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after clearing its tag.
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
            // A single bit marks the layout dirty before requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change leads to a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes bound data, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
