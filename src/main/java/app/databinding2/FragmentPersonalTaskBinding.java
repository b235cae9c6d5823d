/*
 * Maps a layout into six slots, the root ConstraintLayout at 0 plus five id-matched views, and
 * passes a ConstraintLayout, a Guideline, two TextViews and a ViewPager2 to AbstractPagerBinding.
 * The constructor then tags the root with this binding and calls invalidateAll. With no stored
 * variables, mDirtyFlags is the only state: 1 after invalidateAll and 0 after executeBindings, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentPersonalTaskBinding extends AbstractPagerBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(2131362056, 1);
        VIEW_IDS.put(2131362260, 2);
        VIEW_IDS.put(2131363367, 3);
        VIEW_IDS.put(2131363366, 4);
        VIEW_IDS.put(2131363556, 5);
    }

    public FragmentPersonalTaskBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: the root at 0 and the five ids above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private FragmentPersonalTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextViews come from slots 4 and then 3, the reverse of their order in the id table,
        // so the first TextView argument is the view whose id maps to 4.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.constraintlayout.widget.Guideline) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (androidx.viewpager2.widget.ViewPager2) bindings[5]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Set to -1 after super returns, then to 1 once invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only resets the flag under the lock that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
