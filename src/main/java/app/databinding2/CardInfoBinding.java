/*
 * Binds a card layout whose root is a CardView. The constructor gathers ten view slots and hands
 * them to the base class in the order it expects: slot 0 is the root and slots 1 to 9 are the
 * views whose ids are listed in VIEW_IDS. No variable or observable is bound, so the dirty flags
 * only track whether a rebind was requested. invalidateAll sets them, hasPendingBindings reads
 * them and executeBindings clears them, each under the same lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class CardInfoBinding extends CardInfoBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; every slot number must stay below the
     * count of 10 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362030, 1);
        VIEW_IDS.put(2131362362, 2);
        VIEW_IDS.put(2131363326, 3);
        VIEW_IDS.put(R.id.tv_title, 4);
        VIEW_IDS.put(2131363322, 5);
        VIEW_IDS.put(2131363248, 6);
        VIEW_IDS.put(2131362502, 7);
        VIEW_IDS.put(2131363344, 8);
        VIEW_IDS.put(2131363473, 9);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor calls invalidateAll, which
     * narrows it to 1.
     */
    public long dirtyFlags = -1;

    public CardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView (slot 0) is also passed as rootLayout.
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[2],
                (View) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[4]);
        // Clears the root's tag through the rootLayout field, since the root is that view.
        rootLayout.setTag(null);
        // Tagging the root with this binding lets the library find the existing binding for this
        // view instead of making another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view in this layout takes a bound
            // value.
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
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
