/*
 * Binds a LinearLayout-rooted management layout to BaseManageListBinding. viewIdMap puts six ids
 * in slots 1 to 6, mapBindings fills a seven-slot array from the root, and the private constructor
 * hands the four FrameLayouts, the ImageView and the RecyclerView to the superclass. The dirty
 * flag is the only state, and it is guarded by the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.live.R;

public class ManageListBinding extends BaseManageListBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // recyclerView_words takes slot 1 but is the last argument of the superclass call.
        viewIdMap.put(R.id.recyclerView_words, 1);
        viewIdMap.put(R.id.fl_manager_list, 2);
        viewIdMap.put(R.id.fl_banned_list, 3);
        viewIdMap.put(R.id.fl_black_list, 4);
        viewIdMap.put(R.id.fl_allow_view_info, 5);
        viewIdMap.put(R.id.iv_allow_view_info, 6);
    }

    public ManageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids, the highest being iv_allow_view_info at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ManageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayouts go in slot order 5, 3, 4, 2, matching flAllowViewInfo, flBannedList,
        // flBlackList and flManagerList in BaseManageListBinding.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[1]
            );
        // the layout root has to be a LinearLayout
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole bind step; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
