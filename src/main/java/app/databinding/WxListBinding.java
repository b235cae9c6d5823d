/*
 * Concrete data binding for a layout that holds a single FragmentContainerView, passed to
 * BaseFragmentBinding. It accepts a LiveWxListViewModel variable without keeping it and binds no
 * expressions. The dirty flag only tracks whether the rebind requested at construction is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveWxListViewModel;

public class WxListBinding extends BaseFragmentBinding {

    /**
     * Only the container view has an entry, at slot 1; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.container, 1);
    }

    public long mDirtyFlags = -1L;

    public WxListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIdMap));
    }

    private WxListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container is the only view handed to the base class; the root layout cast below goes
        // no further than a local variable.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Returns true only for variable id 70. The cast throws ClassCastException for a value of
        // another type, and the result is dropped.
        if (70 == variableId) {
            LiveWxListViewModel viewModel = (LiveWxListViewModel) variable;
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * 执行绑定并清除脏标记
     */
    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind pass, since nothing is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * 你的绑定中的任何数据是否改变
     *
     * @return true 如果任何布局中的变量ِ 已改变
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // 有任何挂起的变更
                return true;
            }
        }
        // 没有任何挂起的变更
        return false;
    }

    /**
     * 请求可观察的变量以重新评估绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pending rebind; executeBindings resets the flag to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }
}
