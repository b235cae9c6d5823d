/*
 * Builds the blacklist screen's binding: two ids map to slots 1 and 2, and the root LinearLayout
 * fills slot 0. The constructor passes the RecyclerView and title bar to ActivityBlacklistBinding
 * and then requests a rebind. The only state is a dirty-flag word, which invalidateAll sets and
 * executeBindings clears.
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
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.personal.BlackListViewModel;
import jr.yaodian.tv.widget.TitleView;

public class ActivityBlacklistBindingImpl extends ActivityBlacklistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityBlacklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root slot and the two mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityBlacklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView comes from slot 2 and titleView from slot 1, matching both the table above
        // and the parent's parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TitleView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so both view fields and rootLayout exist before the rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 6 is accepted; for any other id the model is left unchanged and false is
        // returned.
        if (6 == variableId) {
            setBackList((BlackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackList(@Nullable BlackListViewModel Model) {
        this.mBackList = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
