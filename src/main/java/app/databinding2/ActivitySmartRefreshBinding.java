/*
 * Binds a layout whose root is a FragmentContainerView. The constructor maps the root into slot 0,
 * passes it to BaseFragmentBinding, clears its layout tag, tags the root with this binding and
 * schedules a rebind. There are no expressions, so executeBindings only clears the dirty flags and
 * setVariable accepts any id without storing it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmartRefreshBinding extends BaseFragmentBinding {

    /**
     * Starts with every bit set, and invalidateAll then sets 0x1; either value makes
     * hasPendingBindings true until executeBindings runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySmartRefreshBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivitySmartRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[0]
            );
        ((androidx.fragment.app.FragmentContainerView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
}
