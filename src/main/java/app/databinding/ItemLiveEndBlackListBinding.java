/*
 * Binds a list item layout with a ConstraintLayout root and four views found by id, which
 * BaseAvatarNameBinding receives. The constructor maps the views through the static table, hands
 * them up, tags the root and schedules a rebind. No expressions are bound, so the dirty flags are
 * the only state and executeBindings just resets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

public class ItemLiveEndBlackListBinding extends BaseAvatarNameBinding {

    /**
     * Slot 0 is the root, and the avatar, name, state and remove views take slots 1 to 4, so five
     * slots are mapped.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.iv_avatar, 1);
        sViewIdMap.put(R.id.tv_name, 2);
        sViewIdMap.put(R.id.tv_state, 3);
        sViewIdMap.put(R.id.tv_remove_black, 4);
    }

    /**
     * Nonzero from the start, so hasPendingBindings reports true before the first binding pass.
     */
    public long mDirtyFlags = -1L;

    public ItemLiveEndBlackListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }

    private ItemLiveEndBlackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order puts tv_remove_black (slot 4) before tv_state (slot 3).
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Lets the library look this binding up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 执行绑定并清除脏标记
     */
    @Override
    protected void executeBindings() {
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
        // Returns true for every id and keeps no variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }
}
