/*
 * Builds a UserItemBinding from an inflated user row: three views are located, the root is tagged
 * with this binding and a bind is requested, but no variables or expressions exist, so each rebind
 * only clears the dirty flag.
 */
package share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import tv.fenrorix.share.R;

public class UserItemBindingImpl extends UserItemBinding  {

    @Nullable
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Slot 0 of the mapped array is the root layout, so the two ids take slots 1 and 2.
        viewIndexById.put(R.id.iv_avatar, 1);
        viewIndexById.put(R.id.tv_name, 2);
    }
    // dirty flag
    public long dirtyFlags = -1;
    public UserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexById));
    }
    private UserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // this.root is the field holding bindings[0]; the plain root on the next line is the
        // constructor's view parameter.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until executeBindings resets the flag
                // to zero.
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
