/*
 * Concrete binding for view_link_item that maps nine ids to array slots and passes the resulting
 * views to the superclass fields. It binds no values: setVariable ignores its input and
 * executeBindings only clears the dirty mask. invalidateAll and hasPendingBindings keep the usual
 * one-bit bookkeeping under the object lock.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.R;

public class ViewLinkItemBindingImpl extends ViewLinkItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 through 9 are each found by id, so only the root tag
        // needs clearing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.link_left_image, 1);
        sViewsWithIds.put(R.id.link_first_text, 2);
        sViewsWithIds.put(R.id.link_second_start_text, 3);
        sViewsWithIds.put(R.id.link_second_text, 4);
        sViewsWithIds.put(R.id.link_second_end_text, 5);
        sViewsWithIds.put(R.id.link_third_image, 6);
        sViewsWithIds.put(R.id.link_third_text, 7);
        sViewsWithIds.put(R.id.link_third_hide_image, 8);
        sViewsWithIds.put(R.id.link_third_error_text, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ViewLinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewLinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: firstText gets slot 2 (link_first_text),
        // seventhText slot 1 (link_left_image), firstLayout slot 6 and secondLayout slot 8. Slot 1
        // is cast to TextView, so that view must be a TextView or a subclass of it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and queues a pass, which then only clears it.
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
            // Any id returns true and the value is discarded, since no variable is stored.
            return variableSet;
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
