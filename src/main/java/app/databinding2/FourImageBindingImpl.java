/*
 * Holds a root layout and four image views and binds no data to them. The only state is
 * mDirtyFlags. invalidateAll sets bit 0x1 and queues a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.databinding2;

import android.view.View;

public class FourImageBindingImpl extends app.databinding2.FourImageBinding  {


    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362363, 1);
        sViewsWithIds.put(2131362362, 2);
        sViewsWithIds.put(2131362369, 3);
        sViewsWithIds.put(2131362393, 4);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FourImageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 is the root and 1 to 4 are the images from the id map. There are no
        // includes, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FourImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes firstImage and slot 1 becomes secondImage, so the order of the id map
        // entries does not follow the field order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id without storing anything. Local field count is zero, so
        // onFieldChange never asks for a rebind.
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
}
