/*
 * Binds a layout holding a seek bar, a linear container, a recycler list, a bottom container and a
 * close icon to typed fields on the base class, with no data variables and no observed fields. The
 * constructor collects the view tree into an array and passes each slot to the superclass. It then
 * registers itself on the root view and schedules a first pass. Each later pass only clears the
 * dirty bits, because there are no expressions to evaluate.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

public class AdjustPanelBinding extends  SeekBarBaseBinding  {

    /**
     * Maps view ids that carry no binding expression to fixed slots in the array built by
     * mapBindings. Slot 0 is kept for the tagged root, so the array needs 6 entries, matching the
     * count passed below.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(jr.yaodian.shortvideo.R.id.seekbar, 1);
        viewIndexMap.put(jr.yaodian.shortvideo.R.id.ll_adjust, 2);
        viewIndexMap.put(jr.yaodian.shortvideo.R.id.recycler, 3);
        viewIndexMap.put(jr.yaodian.shortvideo.R.id.rl_bottom, 4);
        viewIndexMap.put(jr.yaodian.shortvideo.R.id.iv_close, 5);
    }

    public AdjustPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    // Receives the views collected by mapBindings, indexed by their position in the layout.
    private AdjustPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false. Each cast must match the view type found at that slot, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 0
               , (ConstraintLayout) bindings[0], (ImageView) bindings[5], (LinearLayout) bindings[2], (RecyclerView) bindings[3]
              , (RelativeLayout) bindings[4], (IndicatorSeekBar) bindings[1]);

        // Clears the tag that the mapping step used to locate the root layout, leaving the view's
        // tag free again.
        seekBarRoot.setTag(null);

        // Storing this binding under the data-binding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. Any nonzero value keeps hasPendingBindings true until
            // executeBindings resets it to 0.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
