/*
 * Binds a layout with a seek bar between two text views to typed fields on its base class. It has
 * no variables, no observed fields and no expressions, so each pass only clears the dirty bits.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public class StrengthSeekBarBinding extends  SeekBarTextBaseBinding  {

    /**
     * Maps the three id-only views to slots 1 to 3. Slot 0 holds the tagged root layout, which
     * gives the four-entry array built below.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(jr.yaodian.shortvideo.R.id.tv_weak, 1);
        viewIndexMap.put(jr.yaodian.shortvideo.R.id.seekbar, 2);
        viewIndexMap.put(jr.yaodian.shortvideo.R.id.tv_strong, 3);
    }

    public StrengthSeekBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // Receives the views collected by mapBindings, indexed by their position in the layout.
    private StrengthSeekBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observed fields. Slot 2 is the seek bar and slots 3 and 1 are the
        // two text views, passed in the order the base constructor takes them, and each cast must
        // match that slot's view.
        super(bindingComponent, root, 0
               , (IndicatorSeekBar) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tagging the root lets the library find this binding from its view. invalidateAll then
        // sets 0x1, which schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Resetting the flags to 0 is the entire pass. It makes hasPendingBindings return false
        // until the next invalidateAll.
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
