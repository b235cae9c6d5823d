/*
 * Holds a bottom bar layout with restart and out labels by passing the three views found by id to
 * NameCountBinding. Construction tags the root, sets one dirty bit and requests a rebind.
 * executeBindings clears the bit without touching any view, and hasPendingBindings reports true
 * only while the bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.R;

public class RestartOutBinding extends NameCountBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        // The numbers are array slots, not resource values; slot 0 stays reserved for the root.
        viewIds.put(R.id.tv_restart, 1);
        viewIds.put(R.id.tv_out, 2);
        viewIds.put(R.id.rl_bottom, 3);
    }

    public RestartOutBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, (Object[]) ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    private RestartOutBinding(DataBindingComponent _bindingComponent, View _root, @NonNull Object[] _bindings) {
        // The RelativeLayout rl_bottom (slot 3) goes first, then tv_out (slot 2) and tv_restart
        // (slot 1).
        super(_bindingComponent, _root, 0 , (RelativeLayout) _bindings[3]
            , (TextView) _bindings[2]
            , (TextView) _bindings[1]
            );
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // The dataBinding tag on the root lets the library map the view back to this binding.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Locking matches invalidateAll, so this reset cannot interleave with the bit being set on
        // another thread.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
