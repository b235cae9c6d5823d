/*
 * Binds a cancel/confirm dialog layout that declares no data variables. A static table gives each
 * view id a slot. The public constructor has ViewDataBinding.mapBindings fill a six-slot array
 * from the root view, and the private constructor casts those slots into the base class fields. A
 * dirty flag, guarded by this object's lock, tracks whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

public class CancelConfirmDialogBinding extends CancelConfirmBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views take slots 1 to 5 and slot 0 holds the root layout, which is why the array size
        // passed to mapBindings is 6.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.view_horizontal_line, 2);
        sViewsWithIds.put(R.id.view_vertical_line, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CancelConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , (ViewDataBinding.IncludedLayouts) null
                , CancelConfirmDialogBinding.sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private CancelConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 4
        // (tv_cancel) becomes tvCancel and slot 5 (tv_confirm) becomes tvConfirm.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]);
        final ConstraintLayout temp0 = (ConstraintLayout) bindings[0];
        // Tags the root view with this binding so the binding can be looked up again from its
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
