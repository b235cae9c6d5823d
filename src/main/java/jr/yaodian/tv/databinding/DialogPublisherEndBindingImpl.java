/*
 * Implements the publisher-end dialog binding: ids are mapped to slots, mapBindings fills a
 * seven-slot array from the inflated tree, and the constructor casts each slot into the parent's
 * view fields. The root FrameLayout is held in mboundView0. With no variables or observed fields,
 * the dirty flags only record a pending pass. invalidateAll sets bit 0 and requests a rebind, and
 * executeBindings clears the flags.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogPublisherEndBindingImpl extends DialogPublisherEndBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots must line up with the constructor casts; for example, firstView is registered at 3
        // and is passed first as bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thirdText, 1);
        sViewsWithIds.put(R.id.fourthText, 2);
        sViewsWithIds.put(R.id.firstView, 3);
        sViewsWithIds.put(R.id.secondView, 4);
        sViewsWithIds.put(R.id.firstText, 5);
        sViewsWithIds.put(R.id.secondText, 6);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // runtime flags
    public long mDirtyFlags = -1L;

    public DialogPublisherEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root and 1 to 6 for the registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogPublisherEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag, then lets setRootTag record this binding on the root;
        // invalidateAll follows so the first pass is scheduled last.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // mDirtyFlags starts at -1L, so true is returned until executeBindings first clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id reports success and the value is dropped.
        return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
