/*
 * Holds references to four image views of a cover-picking layout (add, cover, cover tag and
 * delete) and binds no data. The public constructor lets mapBindings collect five slots from the
 * root view, passes slots 1 to 4 in id order to the superclass and clears the root layout's tag.
 * invalidateAll and executeBindings only set and clear mDirtyFlags, so a rebind changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.R;

public class CoverImageBindingImpl extends AbstractIconsBinding {

    @Nullable
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    static {
        sViewIndexes.put(R.id.iv_add_image, 1);
        sViewIndexes.put(R.id.iv_cover, 2);
        sViewIndexes.put(R.id.iv_cover_tag, 3);
        sViewIndexes.put(R.id.iv_delete, 4);
    }

    public long mDirtyFlags = -1L;

    public CoverImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at 0 plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIndexes));
    }

    private CoverImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding key so it can later
        // be fetched from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if a flag has been set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables exist, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
