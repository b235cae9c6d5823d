/*
 * Binds a layout that holds a cover image and a choose image to TopBarBinding, with no variables.
 * The public constructor collects the root and the two mapped views through mapBindings, and the
 * private one casts them into the superclass arguments. The dirty flag only records whether a pass
 * is pending, and executeBindings just clears it, so a pass changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.R;

public class CoverChooseBinding extends TopBarBinding {

    // View ids of the layout mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means a pass is pending. invalidateAll sets 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_cover, 1);
        viewIdMap.put(R.id.iv_choose, 2);
    }


    public CoverChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout) {
        // The size 3 covers slot 0 for the root plus the two mapped ids.
        this(bindingComponent, constraintLayout,
                ViewDataBinding.mapBindings(bindingComponent, constraintLayout, 3, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap
    private CoverChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout,
            Object[] bindings) {
        // bindings[0] is the root layout. The images are passed as slot 2 then slot 1, so
        // iv_choose comes before iv_cover in this call.
        super(bindingComponent, constraintLayout, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[1]);

        this.root.setTag(null);
        // The binding is stored on the root under the library's dataBinding tag so it can be
        // looked up from the view.
        constraintLayout.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id although no variable is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
