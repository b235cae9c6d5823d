/*
 * Finds the props RecyclerView and the close ImageView by id, hands them to RecordPropsBinding and
 * tags the root with itself. One dirty flag, guarded by the instance lock, tracks a pending
 * rebind: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings resets it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import binding.RecordPropsBinding;
import jr.yaodian.shortvideo.R;

/**
 * Binding of dialog_record_props, the record screen's props grid. It has no variables, so
 * executeBindings only clears the dirty flag.
 */
public class DialogRecordPropsBinding extends RecordPropsBinding {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots start at 1 because mapBindings puts the root in slot 0.
        VIEWS_WITH_IDS.put(R.id.recyclerView, 1);
        VIEWS_WITH_IDS.put(R.id.iv_close, 2);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DialogRecordPropsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the highest slot in VIEWS_WITH_IDS plus one: the root, the recycler and
        // the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private DialogRecordPropsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the recycler and slot 2 the close icon. Passing 0 registers no observed
        // fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Reports success for any id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
