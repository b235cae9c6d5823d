/*
 * Maps a layout with a CardView root into twelve slots and hands all of them, the root included,
 * to ItemMyReleaseTaskListBinding in a fixed, reordered sequence. After super returns it clears
 * the tag on topLayout, tags the root with this binding and requests a first rebind. With a local
 * field count of 0 and no stored variables, executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reports whether that flag is nonzero.
 */
package app.databinding2;

import android.view.View;

import jr.yaodian.tv.R;

public class ItemMyReleaseTaskListBindingImpl extends app.databinding2.ItemMyReleaseTaskListBinding  {


    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Eleven ids map to slots 1 to 11; slot 0 is the CardView root. R.id.tv_title comes from
        // jr.yaodian.tv.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362030, 1);
        sViewsWithIds.put(2131362362, 2);
        sViewsWithIds.put(2131363326, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131363322, 5);
        sViewsWithIds.put(2131363382, 6);
        sViewsWithIds.put(2131363248, 7);
        sViewsWithIds.put(2131362502, 8);
        sViewsWithIds.put(2131363345, 9);
        sViewsWithIds.put(2131363221, 10);
        sViewsWithIds.put(2131363473, 11);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyReleaseTaskListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: slot 0 for the root plus slots 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemMyReleaseTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed first, then slots 1, 2 and 8, then eight TextViews from slots 10, 7,
        // 5, 3, 9, 6, 11 and 4; slot 8 is typed only as View, so any view type fits there.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // topLayout is assigned by the superclass constructor, so this call must come after super;
        // mapBindings has already read the tags by this point.
        this.topLayout.setTag(null);
        // Lets the data binding library look this binding up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
            // Clears the flag under the same lock that hasPendingBindings uses.
            mDirtyFlags = 0;
        }
    }
}
