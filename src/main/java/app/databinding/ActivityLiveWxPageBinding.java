/*
 * Binds a layout whose root view is a FrameLayout. The constructor maps the root, passes it to
 * FrameBindingBase, tags the root with this binding and schedules a rebind. No view is ever
 * written, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import jr.yaodian.live.weex.LiveWXPageViewModel;

public class ActivityLiveWxPageBinding extends FrameBindingBase  {

    public ActivityLiveWxPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no id table, mapBindings returns just the root, at index 0.
        super(bindingComponent, root, 0
                , (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        // The tag lets the library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit is enough to make hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
        // 71 is the binding id of the vm variable; this layout does not use its value
        if (71 == variableId) {
            LiveWXPageViewModel vm = (LiveWXPageViewModel) variable;
        }
        else {
            // Any other id is rejected with false.
            variableSet = false;
        }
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
