/*
 * Maps a layout with a CardView root into eight slots and passes slots 1 to 7, as a
 * ConstraintLayout, three ImageViews and three TextViews, to CardThreeTextBaseBinding. The
 * constructor tags the root with this binding and calls invalidateAll. With no variables or
 * observed fields, mDirtyFlags is the only state; invalidateAll sets it to 1 and executeBindings
 * sets it back to 0.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

public class ItemPersonalPublicWelfareBinding extends CardThreeTextBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids for slots 1 to 7, with R.id.tv_title at slot 6 taken from the imported
        // jr.yaodian.tv.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362013, 1);
        sViewsWithIds.put(2131362362, 2);
        sViewsWithIds.put(2131362476, 3);
        sViewsWithIds.put(2131363248, 4);
        sViewsWithIds.put(2131362338, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(2131363329, 7);
    }

    public ItemPersonalPublicWelfareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the CardView root at 0 and the seven ids above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemPersonalPublicWelfareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images come from slots 5, 2 and 3 and the text from slots 4, 7 and 6, so tv_title's
        // view is the last argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Lets the data binding library look this binding up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mDirtyFlags is declared at the bottom, but its -1 initializer runs right after super
        // returns, before this call sets it to 1.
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
        // Returns true for every id without storing the value.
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
            // There is nothing to bind, so this only resets the flag that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
