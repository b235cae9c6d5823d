/*
 * Implements the PK invitation dialog binding: it maps view ids to array slots, lets mapBindings
 * fill the array from the inflated tree, and passes each slot to the parent constructor with a
 * cast. The root RelativeLayout is kept separately in mboundView0. No variables or observed fields
 * exist, so the dirty-flag methods only track a pending pass: invalidateAll sets bit 0 and
 * requests a rebind, and executeBindings clears it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

public class DialogPkInvitationBindingImpl extends DialogPkInvitationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 feed the constructor's casts; for example, avatarImage is put in slot 4
        // and read back as bindings[4], cast to BaseImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.secondDividerView, 2);
        sViewsWithIds.put(R.id.secondNameText, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.thirdText, 5);
        sViewsWithIds.put(R.id.secondIconImage, 6);
        sViewsWithIds.put(R.id.firstNameText, 7);
        sViewsWithIds.put(R.id.firstIconImage, 8);
        sViewsWithIds.put(R.id.firstDividerView, 9);
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.fourthText, 11);
        sViewsWithIds.put(R.id.fifthText, 12);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // runtime flags
    public long mDirtyFlags = -1L;

    public DialogPkInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, with index 0 for the root and 1 to 12 for the ids above; the size must
        // cover the highest slot or mapBindings has nowhere to put it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogPkInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (BaseImageView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[2]
            , (View) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view;
        // invalidateAll runs last so the first pass sees fully set fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // mDirtyFlags begins at -1L, so this reports true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, any id returns true and the value is discarded.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field can call in here with a
        // real change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
