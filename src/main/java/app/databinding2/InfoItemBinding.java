/*
 * Fills DialogPhotoChooseBinding's view fields from a six-slot lookup and otherwise acts as a
 * binding with no variables. invalidateAll and executeBindings only set and clear one flag,
 * setVariable stores nothing, and onFieldChange never reports a change. The constructor registers
 * the binding on its root so it can be found from that view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.databinding.DialogPhotoChooseBinding;

public class InfoItemBinding extends DialogPhotoChooseBinding  {

    /**
     * Slots 1 to 5 all come from this id table and slot 0 is the root, which is why mapBindings is
     * asked for six entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363484, 1);
        sViewsWithIds.put(2131363183, 2);
        sViewsWithIds.put(2131363343, 3);
        sViewsWithIds.put(2131363580, 4);
        sViewsWithIds.put(2131363200, 5);
    }

    /**
     * Only bit 0x1 exists. The value -1 keeps it set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public InfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The arguments follow the superclass order (tvAlbum, tvCancel,
        // tvTakePhoto, viewLine, viewMask), not slot order: slot 2 comes first and slot 1 fourth.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[5],
            (TextView) bindings[3], (TextView) bindings[1], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag was cleared above. This keyed tag is stored separately by View, so
        // it does not undo that clearing.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to its single bit and schedules the first pass, which does nothing beyond
        // clearing it.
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

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the count passed up is 0), so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the pass does. The views keep whatever the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
