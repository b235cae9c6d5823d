/*
 * Binds a frame layout to FrameContentBinding without variables. mapBindings walks the root and
 * places six views in an array by slot, and the private constructor casts them to the superclass
 * field types, with the root itself in slot 0 becoming arrowContainer. mDirtyFlags records only
 * that the initial bind is pending until executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.R;

public class FrameContentBindingImpl extends FrameContentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is keyed by a named resource id and the others by raw view ids; mapBindings
        // treats both kinds the same way.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(2131362320, 2);
        sViewsWithIds.put(2131363368, 3);
        sViewsWithIds.put(2131362203, 4);
        sViewsWithIds.put(2131363570, 5);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FrameContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FrameContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes arrowContainer and slot 4 becomes frame, so the root must be a
        // FrameLayout or this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // arrowContainer is the root, so this resets the root's plain tag; the binding itself goes
        // under the separate dataBinding key on the next line, so the two do not collide.
        this.arrowContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x1 rather than OR-ing it, so any earlier bits are dropped;
                // requestRebind then schedules executeBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
