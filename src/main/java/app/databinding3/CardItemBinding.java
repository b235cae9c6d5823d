/*
 * Binds a card item layout that has no variables. The public constructor collects the layout's
 * views with mapBindings, and the private one casts them into the base class fields. The dirty
 * flag only records whether a pass is pending, and executeBindings just clears it, so a binding
 * pass changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.R;

public class CardItemBinding extends CardItemBaseBinding {

    // View ids of the layout mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means a pass is pending. invalidateAll sets it to 1 and executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1;


    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 has no entry; the constructor reads the root from bindings[0], so these ids take
        // slots 1 to 3.
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.iv, 2);
        viewIdMap.put(R.id.iv_select, 3);
    }

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout) {
        // The size 4 covers slot 0 plus the three mapped slots; an id mapped to 4 or above would
        // fall outside the array.
        this(bindingComponent, constraintLayout,
                ViewDataBinding.mapBindings(bindingComponent, constraintLayout, 4, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap
    private CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout,
            Object[] bindings) {
        super(bindingComponent, constraintLayout, 0,
                (CardView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag on the root lets the library find it
        // again from the view.
        constraintLayout.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so callers are told a variable was set although nothing is
        // stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
