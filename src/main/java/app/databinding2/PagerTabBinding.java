/*
 * Concrete binding for a layout whose root ConstraintLayout holds another ConstraintLayout, a
 * Guideline, two TextViews and a ViewPager2. mapBindings fills six slots, slot 0 being the root
 * and slots 1 to 5 found through viewIdMap, and the private constructor forwards them to
 * FragmentPersonalDynamicBinding. No data is bound: invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class PagerTabBinding extends FragmentPersonalDynamicBinding {

    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Begins at -1 so the binding reads as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(2131362056, 1);
        viewIdMap.put(2131362260, 2);
        viewIdMap.put(2131363367, 3);
        viewIdMap.put(2131363365, 4);
        viewIdMap.put(2131363556, 5);
    }

    public PagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to parameters FragmentPersonalDynamicBinding drops. Slot 4 becomes titleView, slot 3
        // subtitleView and slot 5 pager.
        super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[1],
        (Guideline) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (ViewPager2) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Storing the binding under the root's dataBinding tag lets it be found again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg0, Object localFieldObjec2, int arg2) {
        // With a local field count of 0 nothing is observed, so any call returns false.
        switch(arg0) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int arg0, @Nullable Object viewModel) {
        return true;
    }

}
