/*
 * Concrete binding for fragment_tempinfo that maps the inflated tree into the four view fields and
 * tracks pending work in a dirty-flag word. The constructor maps views, then calls invalidateAll,
 * which sets bit 0x2 and requests a rebind. executeBindings only clears the flags under the lock,
 * because no view in this layout receives a bound value. setVariable is the generic entry point;
 * it routes id 98 to setTempInfo and reports false for any other id.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.home.feed.TempInfoViewModel;

public class FragmentTempinfoBindingImpl extends FragmentTempinfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root RelativeLayout and the ids fill slots 1 to 4, which is why
        // mapBindings below asks for 5 slots.
        sViewsWithIds.put(R.id.recycleView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.secondImageView, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentTempinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTempinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (jr.yaodian.tv.widget.BaseRecycleView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (jr.yaodian.tv.widget.TitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones word with one bit so hasPendingBindings stays true
                // until the next executeBindings.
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
        // 98 is the variable id this binding accepts for tempInfo; any other id leaves the model
        // untouched and returns false.
        if (98 == variableId) {
            setTempInfo((TempInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTempInfo(@Nullable TempInfoViewModel TempInfo) {
        // Stores the reference that getTempInfo returns.
        this.mTempInfo = TempInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock marks the pass done, so hasPendingBindings then reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
