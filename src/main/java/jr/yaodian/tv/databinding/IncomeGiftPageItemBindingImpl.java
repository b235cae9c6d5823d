/*
 * Concrete binding for the income gift item. The constructor maps a four-slot view array in which
 * the ids itemLayout, icon and titleText fix slots 1 to 3, and slot 0 is the root LinearLayout. No
 * view is bound to data: setPodomm only stores the object, onFieldChange always returns false, and
 * executeBindings just clears the flags. The dirty flags therefore only tell hasPendingBindings
 * whether the first pass is still due.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.po.PODomm;

public class IncomeGiftPageItemBindingImpl extends IncomeGiftPageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match the bindings index the constructor casts below. For example,
        // R.id.icon at 2 becomes the ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public IncomeGiftPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncomeGiftPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor ends with this call, which replaces the all-ones initial value
                // with 0x2 until the first executeBindings clears it.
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
        // Only id 74 is accepted; other ids return false.
        if (74 == variableId) {
            setPodomm((PODomm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPodomm(@Nullable PODomm Podomm) {
        // No flag is set and no rebind is requested. After the first pass, hasPendingBindings
        // stays false after this call.
        this.mPodomm = Podomm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): podomm
        flag 1 (0x2L): null
    flag mapping end*/
}
