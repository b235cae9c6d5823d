/*
 * Binds an item layout to ImageTextBaseBinding, which has no variables. The public constructor has
 * mapBindings collect four views using sViewsWithIds, and the private constructor passes them up.
 * invalidateAll then marks the binding dirty and requests a rebind. The resulting executeBindings
 * only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemServiceCenterBinding extends ImageTextBaseBinding  {

    /**
     * Maps a layout view id to its slot in the bindings array. Slot 0 is left for the root, so
     * these ids fill slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363233, 1);
        sViewsWithIds.put(2131362362, 2);
        sViewsWithIds.put(2131363570, 3);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemServiceCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemServiceCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the ImageView, slot 1 the TextView and slot 3 the plain View, in the
        // order the parent constructor takes them.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (View) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            mDirtyFlags = 0L;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
