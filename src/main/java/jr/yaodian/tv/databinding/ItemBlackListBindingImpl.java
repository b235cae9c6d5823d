/*
 * Binds a POBlackList to a RelativeLayout row. The name goes to the first unnamed TextView and the
 * signature to the second, while the label text and avatar view found by id get no data.
 * setPoBlackList stores the object, sets bit 0x1 and requests a rebind. executeBindings reads both
 * strings and sets them whenever that bit or the full-invalidate bit 0x2 is present. Nothing is
 * observed, so edits inside a POBlackList show only after another setPoBlackList or invalidateAll.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.po.POBlackList;

public class ItemBlackListBindingImpl extends ItemBlackListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // avatarView at 3 and labelText at 4 follow slots 0 to 2 (the root and the two bound
        // texts). A count of 5 covers indices 0 to 4.
        sViewsWithIds.put(R.id.avatarView, 3);
        sViewsWithIds.put(R.id.labelText, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the label before the avatar, so slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass sets both texts.
                mDirtyFlags = 0x2L;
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
        // Only 72, the id setPoBlackList passes to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (72 == variableId) {
            setPoBlackList((POBlackList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoBlackList(@Nullable POBlackList PoBlackList) {
        this.mBlackList = PoBlackList;
        synchronized(this) {
            // Any call, even with the same object, marks the row dirty and rebinds both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        POBlackList poBlackList = mBlackList;
        java.lang.String poBlackListName = null;
        java.lang.String poBlackListSignature = null;

        // Example: setPoBlackList(null) gives 0x1, and 0x1 & 0x3 is nonzero. The null check then
        // skips the getters, and both texts are set to null below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (poBlackList != null) {
                    // read poBlackList.name
                    poBlackListName = poBlackList.getName();
                    // read poBlackList.signature
                    poBlackListSignature = poBlackList.getSignature();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, poBlackListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, poBlackListSignature);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poBlackList
        flag 1 (0x2L): null
    flag mapping end*/
}
