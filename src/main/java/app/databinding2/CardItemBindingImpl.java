/*
 * Binds a card item layout that has no variables or expressions. Thirteen views, with a CardView
 * at the root, are located once by mapBindings and handed to CardItemBinding. After that, a rebind
 * only clears the dirty flag. setVariable reports success for every id and onFieldChange ignores
 * every change.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class CardItemBindingImpl extends CardItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0, the root CardView, needs no entry; slots 1 to 12 are found by the view ids keyed
        // here.
        sViewsWithIds.put(2131362030, 1);
        sViewsWithIds.put(2131362362, 2);
        sViewsWithIds.put(2131363326, 3);
        // This key comes from the imported jr.yaodian.tv.R class. Slot 4 is filled only by a view
        // carrying that id.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131363322, 5);
        sViewsWithIds.put(2131363382, 6);
        sViewsWithIds.put(2131363248, 7);
        sViewsWithIds.put(2131362502, 8);
        sViewsWithIds.put(2131363477, 9);
        sViewsWithIds.put(2131363201, 10);
        sViewsWithIds.put(2131363247, 11);
        sViewsWithIds.put(2131363473, 12);
    }

    public CardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, so no field change
        // ever needs handling.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // cardView is slot 0, the root itself, so its tag is cleared before the root is tagged
        // with this binding.
        this.cardView.setTag(null);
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
            // 0x1 is the only flag; any nonzero value makes hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id, known or not, returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so a pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
