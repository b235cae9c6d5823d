/*
 * Maps a layout that includes a view_loading binding and has no expressions of its own. The only
 * dirty bits are a full rebind and a change reported by the included binding, and every pass just
 * clears them and runs the included binding's pass. Invalidation, the lifecycle owner and pending
 * checks are forwarded to the included binding, so both are rebound together.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import databinding.ViewLoadingBinding;
import jr.yaodian.shortvideo.R;

public class LoadingBindingImpl extends LoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; slot 1, a ConstraintLayout inside the root, includes view_loading, whose
        // binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"view_loading"},
            new int[] {2}, new int[]{com.base.common.R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        // tv_content is found by id at index 3.
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout is index 0; a local field count of 1 reserves slot 0 for the
        // included binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (ViewLoadingBinding) bindings[2]
            , (TextView) bindings[3]
            );
        this.loadingContainer.setTag(null);
        // the included binding reports to this one as its container
        ViewDataBinding loadingBinding = this.loadingBinding;
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * bit 0x1 is a change in the included binding and 0x2 the rebind set by invalidateAll(); -1L marks every
     * bit until j() runs
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here the full-rebind bit is 0x2, not 0x4 as in the bindings that have a variable.
            dirtyFlags = 0x2L;
        }
        // The included binding is reset too, since its pass is the only real work done here.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only slot 0 is observed; a change in the included binding sets 0x1, which keeps
            // hasPendingBindings true until the next pass.
            return onChangeLoadingBinding((ViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingBinding(ViewLoadingBinding LoadingBinding, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything; there is no variable to bind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions here, so all bits are simply cleared.
            this.dirtyFlags = 0;
        }
        // The included binding's pass runs whatever bits it has pending.
        executeBindingsOn(this.loadingBinding);
    }
}
