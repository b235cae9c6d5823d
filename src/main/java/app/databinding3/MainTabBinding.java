/*
 * Binds the main tab layout to FragmentHostBinding, with no variables. The public constructor maps
 * the fragment container, the tab row and three tab labels plus the root through mapBindings, and
 * the private one casts them into the superclass order. The dirty flag only records a pending
 * pass, and executeBindings just clears it, so a pass changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jr.yaodian.shortvideo.R;

public class MainTabBinding extends FragmentHostBinding {
    // View ids of the layout mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a pass is pending. invalidateAll sets 1 and executeBindings sets 0.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 holds the root ConstraintLayout, and these five ids fill slots 1 to 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.ll_tab, 2);
        viewIdMap.put(R.id.tv_image_text, 3);
        viewIdMap.put(R.id.tv_short_video, 4);
        viewIdMap.put(R.id.tv_image_list, 5);
    }


    public MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout) {
        // The size 6 covers slot 0 plus the five mapped ids.
        this(bindingComponent, constraintLayout,
                ViewDataBinding.mapBindings(bindingComponent, constraintLayout, 6, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap
    private MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout,
            Object[] bindings) {
        // The labels are read from slots 5, 3, 4, so tv_image_list is passed before tv_image_text
        // and tv_short_video.
        super(bindingComponent, constraintLayout, 0,
                (FragmentContainerView) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The binding is stored on the root under the dataBinding tag so the library can find it
        // from the view.
        constraintLayout.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Returns true for any id without storing the value.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
