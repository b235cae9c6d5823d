/*
 * Builds the binding for a layout whose only bound view is a FrameLayout, found by its tag as slot
 * 0 of a one-slot array. Construction calls invalidateAll, which marks bit 0x2 and requests a
 * rebind; executeBindings then only clears that flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.weex.WXPageViewModel;

public class FrameBinding extends AbstractFrameBinding {

    public FrameBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clearing the marker tag leaves the FrameLayout's plain tag free for other use.
        this.frame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 71 returns true; any other id returns false, so a caller can tell the layout
        // lacks it.
        if (71 == variableId) {
            // the variable is accepted but nothing in the layout is bound to it
            WXPageViewModel viewModel = (WXPageViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
