/*
 * Concrete binding for dream_store_layout. The constructor walks the tree once into a four-slot
 * array, passes the tab strip, title bar and pager to the superclass, and keeps the root
 * LinearLayout itself. It then tags the root and requests a first pass. The store variable arrives
 * through setVariable or setStore, but executeBindings reads nothing and writes no view, so a pass
 * only clears the dirty flags.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.BR;

public class DreamStoreLayoutBindingImpl extends DreamStoreLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jr.yaodian.tv.R.id.titleView, 1);
        sViewsWithIds.put(jr.yaodian.tv.R.id.tabLayout, 2);
        // Slots 1 to 3 follow the order of these ids, not the order of the constructor's
        // parameters; slot 2 feeds the first view argument.
        sViewsWithIds.put(jr.yaodian.tv.R.id.viewPager, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DreamStoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DreamStoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[2]
            , (jr.yaodian.tv.widget.TitleView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to zero.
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
        // Only BR.store is recognised. Any other id returns false, so the caller learns the
        // variable was not applied.
        if (BR.store == variableId) {
            setStore((jr.yaodian.tv.personal.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable jr.yaodian.tv.personal.StoreViewModel Store) {
        // This only stores the reference: no dirty bit is set and no rebind is requested, which
        // matches executeBindings reading nothing.
        this.store = Store;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
