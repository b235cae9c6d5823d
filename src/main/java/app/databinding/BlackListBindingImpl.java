/*
 * Binds a refreshable list screen: a LinearLayout root with an included title bar layout, a
 * SmartRefreshLayout and a RecyclerView, all passed to the RefreshListBinding superclass. Its own
 * dirty flags carry no expressions, so executeBindings clears them and then runs the title bar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each forwarded to
 * the title bar so the pair behaves as one binding. Changes reported by the title bar arrive
 * through onFieldChange as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveBlackViewModel;

public class BlackListBindingImpl extends RefreshListBinding {

    /**
     * Describes the included view_live_title_bar layout, which sits inside slot 0 (the root) and
     * whose binding is placed in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public BlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private BlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, index 0, which onFieldChange maps to the included title bar.
        super(bindingComponent, view, 1
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (TitleBarBinding) bindings[1]
                );
        LinearLayout layout = (LinearLayout) bindings[0];
        // Link the included title bar to this binding.
        ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            // Makes this binding the container of the title bar, so the title bar's rebind
            // requests go through this binding's rebind cycle.
            setContainedBinding(titleBar);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here, because
        // executeBindings is what runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit. The title bar is invalidated as well, so both are
            // redrawn on the next pass.
            dirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingFlag) {
        switch (localFieldId) {
        case 0 :
            return titleBar((TitleBarBinding) object, bindingFlag);
        }
        return false;
    }
    private boolean titleBar(TitleBarBinding object, int bindingFlag) {
        switch (bindingFlag) {
        case 0 :
            synchronized(this) {
                // Records a title bar change in bit 0x1 and returns true, which tells the base
                // class to schedule a rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Returns true only for variable id 11 and false for every other id.
        switch(variableId) {
        default:
            result = false;
            break;
        case 11 :
            LiveBlackViewModel viewModel = (LiveBlackViewModel) variable;
            break;
        }
        return result;
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"view_live_title_bar"}, new int[]{1}, new int[]{R.layout.view_live_title_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.smartRefreshLayout, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }
}
