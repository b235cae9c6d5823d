/*
 * Binds the release cover layout to GuidelineBinding, with no variables. The public constructor
 * maps the cover, guideline, close image and release text plus the root through mapBindings, and
 * the private one casts them into the superclass order. The dirty flag only records a pending
 * pass, and executeBindings just clears it, so a pass changes no view.
 */
package app.databinding3;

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

import jr.yaodian.shortvideo.R;

public class ReleaseCoverBinding extends GuidelineBinding {
    // View ids of the layout mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a pass is pending. invalidateAll sets 1 and executeBindings sets 0.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 holds the root ConstraintLayout, and these four ids fill slots 1 to 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_release_cover, 1);
        viewIdMap.put(R.id.guideline, 2);
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.tv_release, 4);
    }

    public ReleaseCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View layout) {
        // The size 5 covers slot 0 plus the four mapped ids.
        this(bindingComponent, layout, ViewDataBinding.mapBindings(bindingComponent, layout, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap
    private ReleaseCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View layout,
            Object[] bindings) {
        // Slots are read as 0, 2, 3, 1, 4: root, guideline, close image, cover image, then release
        // text.
        super(bindingComponent, layout, 0,
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[4]);
        this.root.setTag(null);
        // The binding is stored on the root under the dataBinding tag so the library can find it
        // from the view.
        layout.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }


    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though nothing is stored.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
