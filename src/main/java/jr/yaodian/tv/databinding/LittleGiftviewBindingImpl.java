/*
 * Concrete little_giftview binding that resolves its views once, when constructed, and carries no
 * variables or expressions. mapBindings fills a seven-slot array, putting the root in slot 0 and
 * the other views at the indices in sViewsWithIds. The second constructor then casts each slot
 * into a field. A dirty flag, read and written under a lock on this, records a pending rebind, and
 * executeBindings simply clears it.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

public class LittleGiftviewBindingImpl extends LittleGiftviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rootLayout is a child view at index 1, not the root. The root is giftContainer, which
        // mapBindings places in slot 0.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.giftImage, 2);
        sViewsWithIds.put(R.id.countText, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.infoLayout, 6);
    }

    public LittleGiftviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six registered ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LittleGiftviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index mirrors the table: for example, R.id.avatarImage was put at 5, so bindings[5]
        // becomes avatarImage. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (BaseImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (BaseImageView) bindings[2]
            );
        // Drops the root's plain tag, then setRootTag associates this binding with the root view.
        this.giftContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing the reset in executeBindings.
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
        // The value is ignored and true is returned for any id, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L marks everything for rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
