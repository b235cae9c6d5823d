/*
 * Binds a dialog layout with a ConstraintLayout root and four views found by id, and passes those
 * views to ConfirmBindingBase. The static table gives each id its slot in the array that
 * mapBindings fills. The constructor hands those slots up, tags the root and schedules a rebind,
 * and executeBindings only clears the dirty flags.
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

public class DialogLiveCloseTipBinding extends ConfirmBindingBase {
    /**
     * Slot 0 is the root, so these ids take slots 1 to 4 and mapBindings is asked for 5 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.view_horizontal_line, 2);
        sViewsWithIds.put(R.id.view_vertical_line, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1L;

    public DialogLiveCloseTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , (ViewDataBinding.IncludedLayouts) null
                , DialogLiveCloseTipBinding.sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private DialogLiveCloseTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ConfirmBindingBase's parameter order, not slot order, so tv_confirm
        // from slot 4 comes first.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]);
        final ConstraintLayout temp0 = (ConstraintLayout) bindings[0];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
