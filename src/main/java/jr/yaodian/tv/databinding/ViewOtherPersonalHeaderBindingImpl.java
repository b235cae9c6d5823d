/*
 * Maps the personal header layout's views once: mapBindings walks the inflated tree and fills an
 * eighteen-slot array using the id table below. The constructor then passes every slot to the
 * parent's view fields. There are no variables, so the dirty flag only records that a pass is
 * owed, and executeBindings clears it without touching any view.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

public class ViewOtherPersonalHeaderBindingImpl extends ViewOtherPersonalHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its slot in the bindings array. Slot 0 is the root and has
        // no entry; slots 1 to 17 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jr.yaodian.tv.R.id.background_view, 1);
        sViewsWithIds.put(jr.yaodian.tv.R.id.action_layout, 2);
        sViewsWithIds.put(jr.yaodian.tv.R.id.status_text, 3);
        sViewsWithIds.put(jr.yaodian.tv.R.id.trans_layout, 4);
        sViewsWithIds.put(jr.yaodian.tv.R.id.trans_text, 5);
        sViewsWithIds.put(jr.yaodian.tv.R.id.action_text, 6);
        sViewsWithIds.put(jr.yaodian.tv.R.id.trans_background, 7);
        sViewsWithIds.put(jr.yaodian.tv.R.id.trans_icon, 8);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gender_background, 9);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gender_icon, 10);
        sViewsWithIds.put(jr.yaodian.tv.R.id.header_layout, 11);
        sViewsWithIds.put(jr.yaodian.tv.R.id.avatar_view, 12);
        sViewsWithIds.put(jr.yaodian.tv.R.id.title_text, 13);
        sViewsWithIds.put(jr.yaodian.tv.R.id.info_layout, 14);
        sViewsWithIds.put(jr.yaodian.tv.R.id.follow_text, 15);
        sViewsWithIds.put(jr.yaodian.tv.R.id.fans_text, 16);
        sViewsWithIds.put(jr.yaodian.tv.R.id.name_text, 17);
    }

    public ViewOtherPersonalHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is the root in slot 0 plus seventeen listed ids in slots 1 to 17.
        // It must stay above the highest slot index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ViewOtherPersonalHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 17 goes to exactly one parameter. Each cast throws
        // ClassCastException if the view found in that slot has another type.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (BaseImageView) bindings[4]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (BaseImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            );
        // The view in slot 0 is the root, and its lookup tag is cleared here. setRootTag then
        // stores this binding on root so it can be found from the view.
        this.actionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit, replacing the all-ones starting value.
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
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so after the first pass hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending binding bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
