/*
 * Concrete data binding for a confirm dialog layout that looks up its content text, two divider
 * views and the cancel and confirm texts, then passes them to BaseTitleTextBinding. No variables
 * are bound. The dirty flag only tracks whether the initial rebind requested by the constructor
 * has run, and executeBindings clears it.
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

import jr.yaodian.live.R;

public class ConfirmDialogBinding extends BaseTitleTextBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        // Slots 1 to 5 map to the content text, the horizontal and vertical lines, and the cancel
        // and confirm texts; slot 0 holds the root.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tv_content, 1);
        sViewIdMap.put(R.id.view_horizontal_line, 2);
        sViewIdMap.put(R.id.view_vertical_line, 3);
        sViewIdMap.put(R.id.tv_cancel, 4);
        sViewIdMap.put(R.id.tv_confirm, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 1;
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the base constructor's parameters, so cancel (slot 4) and confirm
        // (slot 5) come before the content text (slot 1).
        super(bindingComponent, root, 0, (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 执行绑定并清除脏标记
     */
    @Override
    protected void executeBindings() {
        // Nothing to bind, so a pass only marks the binding clean.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }
}
