/*
 * Binds a layout with a title, a divider line and HD and SD text views, and declares no data
 * variables. A static table maps the four ids to slots 1 to 4, and mapBindings fills a five-slot
 * array from the root. The private constructor casts the slots and passes them to the base class.
 * A dirty flag under the object's lock tracks pending rebinds, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

public class QualityBinding extends QualityBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so four ids give an array size of 5.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.tv_hd, 3);
        sViewsWithIds.put(R.id.tv_sd, 4);
    }

    /**
     * All bits set initially, so a rebind is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public QualityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , (ViewDataBinding.IncludedLayouts) null
                , QualityBinding.sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private QualityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base class order differs from slot order: tvHd takes slot 3 (tv_hd), tvSd takes slot 4
        // (tv_sd), then slot 1 (tv_title) and slot 2 (view_line) follow.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[2]);
        final ConstraintLayout temp0 = (ConstraintLayout) bindings[0];
        // Tags the root with this binding so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
