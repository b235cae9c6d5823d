/*
 * Connects a seek bar row layout to SeekBarTimeBaseBinding: mapBindings finds the seek bar and
 * three time labels by id, and the constructor fills the base fields from that array. One dirty
 * bit drives the rebind cycle. executeBindings only clears it, so the views keep whatever values
 * other code sets on them.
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

import jr.yaodian.shortvideo.R;

public class SeekBarTimeBinding extends SeekBarTimeBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 4 follow the ids, and slot 0 is the root.
        viewIds.put(R.id.seekbar, 1);
        viewIds.put(R.id.tv_middle, 2);
        viewIds.put(R.id.tv_start_time, 3);
        viewIds.put(R.id.tv_end_time, 4);
    }

    public SeekBarTimeBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, (Object[]) ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIds));
    }

    private SeekBarTimeBinding(DataBindingComponent _bindingComponent, View _root, @NonNull Object[] _bindings) {
        // The resulting fields are seekBar from slot 1, endTimeText from tv_end_time (slot 4),
        // middleText from tv_middle (slot 2) and startTimeText from tv_start_time (slot 3).
        super(_bindingComponent, _root, 0 , (IndicatorSeekBar) _bindings[1]
            , (TextView) _bindings[4]
            , (TextView) _bindings[2]
            , (TextView) _bindings[3]
            );
        ((ConstraintLayout) _bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the pass is scheduled only after the views and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
