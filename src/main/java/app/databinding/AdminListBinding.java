/*
 * Concrete data binding for the admin list layout that wires one click command from a
 * LiveAdminViewModel onto the close icon. The constructor maps the layout's views into an array,
 * hands them to the base class and forces a first full bind through invalidateAll. setVariable and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and reapplies the click command when either bit is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveAdminViewModel;
import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;

public class AdminListBinding extends BaseAdminListBinding {

    /**
     * Maps layout view ids to slots in the bindings array; slot 0 is the root, and slot 1 is not
     * listed here.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tv_title, 2);
        sViewIdMap.put(R.id.view_line, 3);
        sViewIdMap.put(R.id.smartRefreshLayout, 4);
        sViewIdMap.put(R.id.recyclerView, 5);
    }

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full rebind. Starting with all bits set
     * keeps hasPendingBindings true until the constructor's invalidateAll narrows the value to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public AdminListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus indexes 1 to 5, which the private constructor's casts
        // read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }

    private AdminListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[3]);
        // Clears the close icon's tag after mapping; it is the one view here that is found without
        // an sViewIdMap entry.
        closeIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Registering this binding on the root under the data binding id lets
        // DataBindingUtil.getBinding(root) return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings applies the click command even
        // before a view model is set; in that case backClick is null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only variable id 2 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (2 == variableId) {
            this.mAdminViewModel = (LiveAdminViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of the same id before queuing the rebind.
            notifyPropertyChanged(2);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * 执行绑定并清除脏标记
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during the bind
        // sets fresh bits, which the next pass picks up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> backClick = null;
        LiveAdminViewModel adminViewModel = this.mAdminViewModel;
        // Mask 0x3 covers both the view model bit and the full rebind bit. Example: invalidateAll
        // then setVariable leaves 0x2 | 0x1 = 0x3, so one pass reads the command; a null view
        // model yields a null command.
        if ((dirtyFlags & 0x3L) != 0) {
            if (adminViewModel != null) {
                backClick = adminViewModel.getBackClick();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.closeIcon, backClick);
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
            // The value is assigned, not OR-ed, so any 0x1 bit is dropped; 0x2 alone still passes
            // the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so field changes never mark
        // this binding dirty.
        return false;
    }
}
