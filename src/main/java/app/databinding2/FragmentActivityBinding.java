/*
 * Binds a layout that has no variables and no views with ids, so its only work is registering
 * itself on the root and tracking one dirty flag. The constructor walks the root with a one-slot
 * mapBindings call and clears the root's plain tag. It then stores the binding under the
 * dataBinding tag id and schedules a pass through invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout fragment_activity (the main screen's activity tab): a container that the
 * tab's web page goes into; no variables, no bound views.
 */
public class FragmentActivityBinding extends ViewDataBinding {

    public long dirtyFlags = -1L;

    public FragmentActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which reports that no variable was set.
        return false;
    }
}
