/*
 * Concrete binding for a ConstraintLayout with one ImageView and two TextViews. mapBindings fills
 * four slots from viewIdMap, with slot 0 as the root, and the private constructor hands them to
 * ImageLabelBaseBinding. No data is bound; dirtyFlags only records a pending pass, set by
 * invalidateAll and cleared by executeBindings.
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

public class ImageLabelBinding extends ImageLabelBaseBinding {

    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(2131362418, 1);
        viewIdMap.put(2131363489, 2);
        viewIdMap.put(2131363233, 3);
    }

    public ImageLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ImageLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the skip1 ImageView, slot 3 becomes titleView and slot 2 becomes
        // subtitleView, so the second id in viewIdMap is the subtitle.
        super(bindingComponent, root, 0,

        (ImageView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[2]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registering this binding as the root's dataBinding tag lets later lookups from the root
        // view return it.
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
