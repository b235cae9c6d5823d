/*
 * Generated binding for activity_diamond that only locates views. Its static id table puts
 * titleBar, exchangeText, balanceText and recordList into slots 1 to 4 and the root into slot 0,
 * and the constructor hands them to the parent. No expression is bound here. setDiamondExchange
 * stores the model, onFieldChange always returns false and executeBindings only clears the dirty
 * flags.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDiamondBindingImpl extends ActivityDiamondBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.exchangeText, 2);
        sViewsWithIds.put(R.id.balanceText, 3);
        sViewsWithIds.put(R.id.recordList, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityDiamondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since no LiveData is registered by this binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (jr.yaodian.tv.widget.BaseRecycleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (jr.yaodian.tv.widget.TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set here; it marks a pending pass that executeBindings
                // clears.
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
        // Id 27 hands the object to setDiamondExchange, and an object of another type throws
        // ClassCastException at the cast. Any other id returns false.
        if (27 == variableId) {
            setDiamondExchange((jr.yaodian.tv.personal.DiamondExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiamondExchange(@Nullable jr.yaodian.tv.personal.DiamondExchangeViewModel DiamondExchange) {
        this.mDiamondExchange = DiamondExchange;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
