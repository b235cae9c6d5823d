/*
 * Binds a dialog layout of five views to the fields of TwoTextBinding and tracks rebind state with
 * one dirty bit. The constructor looks the views up once by slot, hands them to the superclass,
 * tags the root with this binding and marks everything dirty. requestRebind then leads to
 * executeBindings, which only clears the bit because no view values are bound here.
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

import jr.yaodian.shortvideo.R;

public class ConfirmDialogBinding extends TwoTextBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        // Each id maps to its slot in the array mapBindings returns; slot 0 is kept for the root,
        // so the ids use 1 to 5.
        viewIds.put(R.id.tv_content, 1);
        viewIds.put(R.id.view_line_horizontal, 2);
        viewIds.put(R.id.view_line_vertical, 3);
        viewIds.put(R.id.tv_delete, 4);
        viewIds.put(R.id.tv_cancel, 5);
    }

    public ConfirmDialogBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The array size of 6 covers the root plus the five id slots, and null means no included
        // layouts are declared.
        this(_bindingComponent, _root, (Object[]) ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIds));
    }

    private ConfirmDialogBinding(DataBindingComponent _bindingComponent, View _root, @NonNull Object[] _bindings) {
        // The superclass takes the views by position, so tv_cancel (slot 5) comes first, then
        // tv_content, tv_delete and the two line views.
        super(_bindingComponent, _root, 0 , (TextView) _bindings[5]
            , (TextView) _bindings[1]
            , (TextView) _bindings[4]
            , (View) _bindings[2]
            , (View) _bindings[3]
            );
        ((ConstraintLayout) _bindings[0]).setTag(null);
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
