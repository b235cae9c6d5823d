/*
 * Maps a three-slot layout, a root ConstraintLayout plus two id-matched views, into
 * FragmentGuideBinding's icon and label, then tags the root and requests a first rebind. With no
 * variables or observed fields, binding reduces to mDirtyFlags bookkeeping: invalidateAll sets it
 * to 1 and executeBindings sets it back to 0.
 */
package app.databinding2;

import android.view.View;

public class FragmentGuideBindingImpl extends app.databinding2.FragmentGuideBinding  {


    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must hold an ImageView and slot 2 a TextView, or the casts in the private
        // constructor throw.
        sViewsWithIds.put(2131362362, 1);
        sViewsWithIds.put(2131363351, 2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGuideBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root at 0 and the two ids above at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library look this binding up from the root view.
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
        // Returns true for any id; nothing is stored, because executeBindings reads no variables.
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
