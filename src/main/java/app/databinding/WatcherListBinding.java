/*
 * Concrete data binding for the watcher list layout. It maps the title text, info text, refresh
 * layout and RecyclerView into a five-slot array and passes them to AbstractWatcherListBinding. It
 * accepts a LiveWatcherViewModel variable but neither stores it nor binds anything from it. The
 * dirty flag only records whether the constructor's rebind request is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveWatcherViewModel;

public class WatcherListBinding extends AbstractWatcherListBinding {


    /**
     * Slots 1 to 4 hold the title text, the watcher info text, the refresh layout and the
     * RecyclerView; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tv_title, 1);
        sViewIdMap.put(R.id.tv_watcher_info, 2);
        sViewIdMap.put(R.id.smartRefreshLayout, 3);
        sViewIdMap.put(R.id.recyclerView, 4);
    }

    /**
     * Starts fully set, becomes 0x2 after invalidateAll, and goes back to 0 on each
     * executeBindings.
     */
    public long mDirtyFlags = -1L;


    public WatcherListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, matching the highest index, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }

    private WatcherListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the base constructor's parameters, so slot 4 goes before slot 3.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Returns true only for variable id 68. The cast means a value of any other type throws
        // ClassCastException, and the value is not kept.
        if (68 == variableId) {
            LiveWatcherViewModel viewModel = (LiveWatcherViewModel) variable;
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * 执行绑定并清除脏标记
     */
    @Override
    protected void executeBindings() {
        // With no bound expressions, a bind pass just clears the flag.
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
            // Any non-zero value keeps hasPendingBindings true until the next bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }
}
