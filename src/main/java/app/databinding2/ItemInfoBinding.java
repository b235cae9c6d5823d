/*
 * Binds a ConstraintLayout item with one ImageView, three TextViews and two plain Views, taken
 * from seven slots. They are passed on in the order the base class expects, which differs from
 * slot order: slots 5 and 6 come before 2. No variable is bound, so the single dirty flag only
 * tracks a requested rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemInfoBinding extends jr.yaodian.tv.databinding.DialogNoNetworkBinding {

    /**
     * Slots 1 to 6, together with the root in slot 0, make up the 7 slots asked of mapBindings.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362416, 1);
        VIEW_IDS.put(2131363375, 2);
        VIEW_IDS.put(2131363570, 3);
        VIEW_IDS.put(2131363579, 4);
        VIEW_IDS.put(2131363200, 5);
        VIEW_IDS.put(2131363230, 6);
    }

    /**
     * Starts at -1 so all bits read as dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public ItemInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (View) bindings[3],
                (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets the library return this binding for the view instead of building a
        // new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since nothing in this layout is bound to
            // data.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // Nothing is observed, so no change ever sets a dirty bit here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true, and the value is not kept.
        return true;
    }
}
