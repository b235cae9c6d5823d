/*
 * Concrete binding for rank_dialog_item. mapBindings fills an eight-slot array with the root
 * LinearLayout and seven views tagged by id, which the constructor casts and forwards to the
 * parent. With no variables, the class only tracks whether a binding pass is pending.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankDialogItemBindingImpl extends RankDialogItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indices
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices follow this listing, not the constructor order. scoreText at 1 and timeText at 7
        // are read back as bindings[1] and bindings[7].
        sViewsWithIds.put(R.id.scoreText, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.levelText, 3);
        sViewsWithIds.put(R.id.rankImage, 4);
        sViewsWithIds.put(R.id.nameText, 5);
        sViewsWithIds.put(R.id.badgeImage, 6);
        sViewsWithIds.put(R.id.timeText, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RankDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RankDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to match the parent signature: rankImage comes first from bindings[4], and
        // badgeImage comes last from bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer starts the value at all ones. This replaces it with a
                // single bit, which still leaves the value nonzero.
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
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Locked like invalidateAll, so this reset cannot interleave with a concurrent set to 1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
