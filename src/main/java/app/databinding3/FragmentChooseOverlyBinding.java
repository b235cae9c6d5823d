/*
 * Binds a layout whose root is a RecyclerView to RecyclerBinding. mapBindings with one slot and no
 * id map yields only the root, which the parent stores as list. invalidateAll sets the dirty flag
 * and schedules a rebind. executeBindings just clears the flag, since there are no variables to
 * apply.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentChooseOverlyBinding extends RecyclerBinding {
    // dirty flag
    public long dirtyFlags = -1L;

    public FragmentChooseOverlyBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, (Object[]) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
    }

    private FragmentChooseOverlyBinding(DataBindingComponent _bindingComponent, View _root, @NonNull Object[] _bindings) {
        // Slot 0 is the root itself, so the root view must be a RecyclerView for this cast to
        // succeed.
        super(_bindingComponent, _root, 0 , (RecyclerView) _bindings[0]
            );
        // list is the root here, so this clears the root's plain tag before the binding is
        // attached under its own key.
        this.list.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty once so hasPendingBindings reports true until the first
        // executeBindings runs.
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
