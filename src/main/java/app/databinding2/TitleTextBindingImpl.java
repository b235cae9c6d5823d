/*
 * Binds an image and a title text under a ConstraintLayout root. There are no variables or
 * expressions: mapBindings locates the two views by id, the root is tagged with this binding, and
 * a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class TitleTextBindingImpl extends TitleTextBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is found by this id, and slot 0, the root, needs no entry.
        sViewsWithIds.put(2131362375, 1);
        // This key comes from the imported jr.yaodian.tv.R class. Slot 2 is filled only by a view
        // carrying that id.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public TitleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the image and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TitleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes from slot 1 and the title text from slot 2, matching the map values.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag now refers to this binding so it can be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for the whole layout; requestRebind runs a pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, false means no rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending state is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
