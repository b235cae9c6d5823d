/*
 * Binds a seek bar panel layout to PlaylistBinding, with no variables. The public constructor
 * collects five mapped views and the root through mapBindings, and the private one casts them in
 * the superclass parameter order. The dirty flag only tracks whether a pass is pending, and
 * executeBindings just clears it, so a pass leaves every view as inflated.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

import jr.yaodian.shortvideo.R;

public class FilterSeekBarBinding extends PlaylistBinding {

    // View ids of the layout mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means a pass is pending. invalidateAll sets 1 and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is left for the root ConstraintLayout, and the five ids take slots 1 to 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_content, 1);
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.iv_clear, 4);
        viewIdMap.put(R.id.seekbar, 5);
    }

    public FilterSeekBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout) {
        // The size 6 covers slot 0 plus the five mapped ids.
        this(bindingComponent, constraintLayout,
                ViewDataBinding.mapBindings(bindingComponent, constraintLayout, 6, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap
    private FilterSeekBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View constraintLayout,
            Object[] bindings) {
        // Slots are read as 3, 4, 1, 2, 5, giving back, clear, content layout, list and seek bar
        // in that order.
        super(bindingComponent, constraintLayout, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[2],
                (IndicatorSeekBar) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored on the root under the library's dataBinding tag so it can be found
        // from the view.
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
        // Returns true for any id although no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
