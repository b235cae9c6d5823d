/*
 * Puts a RuralStatisticalEntity's name and count into two text views of the statistics row.
 * setRural and invalidateAll record changes as bits in mDirtyFlags. executeBindings later takes
 * and clears those bits under the lock, reads the entity once and sets both texts; a null entity
 * sets both to null. The avatar view is looked up, but this class never writes to it.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.rural.RuralStatisticalEntity;

public class ItemRuralStatisticalBindingImpl extends ItemRuralStatisticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The avatar is found by its R.id rather than by a binding tag and is stored at index 3.
        // That is why the constructor does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRuralStatisticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 the ConstraintLayout root, 1 the name, 2 the count and 3 the
        // avatar, as the private constructor's casts take them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRuralStatisticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // initialize components
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so a first pass runs and fills the texts
        // even if setRural is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any setter, until executeBindings has consumed
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 matches the id setRural reports through notifyPropertyChanged. Other ids return
        // false.
        if (26 == variableId) {
            setRural((RuralStatisticalEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRural(@Nullable RuralStatisticalEntity Rural) {
        this.mRural = Rural;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidateAll survives: 0x2 becomes 0x3 and
            // one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock. A setter racing with this
            // pass then leaves a new bit and another request rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String ruralName = null;
        jr.yaodian.tv.data.model.rural.RuralStatisticalEntity rural = mRural;
        java.lang.String ruralCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (rural != null) {
                    // read rural.name
                    ruralName = rural.getName();
                    // read rural.count
                    ruralCount = rural.getCount();
                }
        }
        // Either bit in 0x3 rebinds both texts, and getCount's string is bound as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, ruralCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ruralName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rural
        flag 1 (0x2L): null
    flag mapping end*/
}
