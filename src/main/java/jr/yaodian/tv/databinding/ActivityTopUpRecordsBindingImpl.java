/*
 * Concrete binding for the top-up records layout. Setting the view model or invalidating
 * everything ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and reapplies the single refresh binding if either bit was set.
 * No observable field is tracked, so only the setter and invalidateAll lead to work.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.refresh.adapter.SmartRefreshBindings;

import jr.yaodian.tv.personal.TopUpRecordsViewModel;

/**
 * The only binding here passes the view model to the refresh layout through
 * SmartRefreshBindings.bindRefresh.
 */
public class ActivityTopUpRecordsBindingImpl extends ActivityTopUpRecordsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by id to their slots in the bindings array: the title view to 2 and the
     * list to 3. Slots 0 and 1 are filled from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.baseRecycleView, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityTopUpRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityTopUpRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields to the base class, which is why onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0
            , (jr.yaodian.tv.widget.BaseRecycleView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (jr.yaodian.tv.widget.TitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find slots 0 and 1.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit from the flag map, so the first executeBindings after
                // construction passes the 0x3 check even when no view model is set.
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
        if (101 == variableId) {
            setTopUpRecordsViewModel((TopUpRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopUpRecordsViewModel(@Nullable TopUpRecordsViewModel TopUpRecordsViewModel) {
        this.topUpRecordsViewModel = TopUpRecordsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means that a setter running during the bind sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        jr.yaodian.tv.personal.TopUpRecordsViewModel topUpRecordsViewModel = this.topUpRecordsViewModel;

        // 0x3 covers the view model bit and the all bit. For example, after only
        // setTopUpRecordsViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the refresh layout
        // is bound again.
        if ((dirtyFlags & 0x3L) != 0) {

            SmartRefreshBindings.bindRefresh(this.refreshLayout, topUpRecordsViewModel, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topUpRecordsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
