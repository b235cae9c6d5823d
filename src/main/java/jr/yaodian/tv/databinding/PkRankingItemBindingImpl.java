/*
 * Concrete binding for pk_ranking_item. mapBindings collects the root LinearLayout and three views
 * tagged by id into an array, and the constructor casts them into the parent's fields. No
 * variables exist, so setVariable, onFieldChange and executeBindings only keep the dirty-flag
 * bookkeeping.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PkRankingItemBindingImpl extends PkRankingItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indices
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must match the casts in the constructor below. For example, avatarImage at
        // 1 is read back as bindings[1], and the array size 4 is three ids plus the root.
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.rankImage, 2);
        sViewsWithIds.put(R.id.scoreText, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PkRankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PkRankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants rankImage first, so bindings[2] is passed ahead of bindings[1], even
        // though the ids are mapped in a different order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once. With mDirtyFlags at 1,
        // hasPendingBindings reports true until that pass clears it to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
