/*
 * Binds the release-success layout, which has no binding expressions: it finds the cover image and
 * the guideline, tags the root with itself and keeps only a dirty flag. invalidateAll sets that
 * flag and requests a rebind, and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.R;

public class ViewReleaseVideoSuccessBindingImpl extends  ViewReleaseVideoSuccessBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Slots 1 and 2 are where mapBindings puts these views. Slot 0 holds the root
        // ConstraintLayout, so the array size passed below is 3.
        viewIndexMap.put(R.id.iv_release_cover, 1);
        viewIndexMap.put(R.id.guideline, 2);
    }

    public ViewReleaseVideoSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an Object[3] laid out by viewIndexMap. The
        // private constructor then casts its slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    // Receives the views collected by mapBindings, indexed by their position in the layout.
    private ViewReleaseVideoSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 is the count of observed fields. onFieldChange always returns false, so no field
        // change ever triggers a rebind.
        super(bindingComponent, root, 0
               , (Guideline) bindings[2], (ImageView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // This tag lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in the mapping. Setting it replaces the initial all-ones
            // value until executeBindings clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Checks whether there are any pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags, and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
