/*
 * Binds activity_other: one mapping pass finds the root RelativeLayout and the id-tagged
 * frameLayout, sends the child to the parent constructor and keeps the root here. The layout has
 * no expressions, so the dirty flags only mark a pending pass and executeBindings resets them to
 * 0. setOther just stores the model.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.personal.OtherViewMode;

public class ActivityOtherBindingImpl extends ActivityOtherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the single mapped id takes slot 1.
        sViewsWithIds.put(R.id.frameLayout, 1);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root plus frameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once it is found. setRootTag then links the root to this
        // binding and invalidateAll queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every other id returns false, so callers can tell the variable is not declared on this
        // binding.
        if (66 == variableId) {
            setOther((OtherViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOther(@Nullable OtherViewMode Other) {
        this.mOther = Other;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expression reads mOther, so a pass consists only of resetting the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
