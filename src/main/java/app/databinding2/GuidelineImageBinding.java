/*
 * Concrete binding for a ConstraintLayout holding a Guideline, three ImageViews and a TextView.
 * mapBindings fills six slots, slot 0 being the root and the rest placed by viewIdMap, and the
 * private constructor forwards them to GuidelineBinding in that class's parameter order. Nothing
 * is bound to data: invalidateAll marks one pending pass and executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class GuidelineImageBinding extends GuidelineBinding {

    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // The view with R.id.tv_title lands in slot 1, which the constructor passes last, as the
        // TextView argument.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(2131362260, 2);
        viewIdMap.put(2131362390, 3);
        viewIdMap.put(2131362391, 4);
        viewIdMap.put(2131362355, 5);
    }

    public GuidelineImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private GuidelineImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out of numeric order: 2 as the Guideline, then 5, 3 and 4 as the ImageViews,
        // then 1 as the TextView.
        super(bindingComponent, root, 0,
        (Guideline) bindings[2],
        (ImageView) bindings[5],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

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

    /**
     * The local field count is 0, so no observable is registered and any field id falls through to
     * false.
     */
    @Override
    public boolean onFieldChange(int arg0, Object localFieldObjec2, int arg2) {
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
