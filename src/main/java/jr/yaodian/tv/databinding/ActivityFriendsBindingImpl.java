/*
 * Binds a friends view model to a layout whose only data-driven step is wiring the smart refresh
 * layout. The constructor resolves the views into an array, stores them, then calls invalidateAll.
 * Setters and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock, then passes the model to
 * SmartRefreshBindings.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.refresh.adapter.SmartRefreshBindings;

public class ActivityFriendsBindingImpl extends ActivityFriendsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the recycler view id to slot 2. Slot 0 holds the root and slot 1 the refresh
        // layout, and neither has an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are resolved: root, refresh layout and recycler view, which the next
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jr.yaodian.tv.widget.BaseRecycleView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). The 0x3 mask in executeBindings still matches it, so a
                // full pass runs even before any model is set, and it binds refresh with null.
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
        // Only id 42 is accepted. Any other id returns false and leaves the binding untouched.
        if (42 == variableId) {
            setFriendsModel((jr.yaodian.tv.personal.FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendsModel(@Nullable jr.yaodian.tv.personal.FriendsViewModel FriendsModel) {
        this.mFriendsModel = FriendsModel;
        synchronized(this) {
            // ORed onto any pending bits. A model set before the first pass leaves 0x3, and one
            // executeBindings call still covers both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen together under the lock, so a setter that runs meanwhile
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        jr.yaodian.tv.personal.FriendsViewModel friendsModel = mFriendsModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // friendsModel may be null here, for example after invalidateAll when no model has
                // been set.
                SmartRefreshBindings.bindRefresh(this.refreshLayout, friendsModel, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friendsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
