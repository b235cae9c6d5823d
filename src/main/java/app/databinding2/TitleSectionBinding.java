/*
 * Binds a ConstraintLayout with four TextViews and a plain View found through VIEW_IDS, passing
 * them to the base class in slot order 5, 3, 2, 1, then 4. No variable is bound. The dirty flag is
 * set to 1 by invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class TitleSectionBinding extends DialogCancellationBinding {

    /**
     * Slots 1 to 5, plus the root at slot 0, give the 6 slots asked of mapBindings.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(2131363491, 2);
        VIEW_IDS.put(2131363233, 3);
        VIEW_IDS.put(2131363570, 4);
        VIEW_IDS.put(2131363230, 5);
    }

    /**
     * Starts at -1 so all bits read as dirty until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public TitleSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private TitleSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets the library return this binding for the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view here takes a bound value.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true without the value being stored.
        return true;
    }
}
