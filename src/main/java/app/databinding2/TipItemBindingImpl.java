/*
 * Binds a Tip's title and description into two text views of an item layout. setTip, called
 * directly or through setVariable with id 64, stores the tip, sets bit 0x1, notifies observers and
 * requests a rebind. invalidateAll sets bit 0x2. When either bit is set, executeBindings reads
 * both strings from the current tip and passes them to the text adapter, using null for both when
 * there is no tip.
 */
package app.databinding2;

import android.view.View;

public class TipItemBindingImpl extends app.databinding2.TipItemBinding  {


    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362355, 3);
        sViewsWithIds.put(2131362011, 4);
        sViewsWithIds.put(2131363573, 5);
        sViewsWithIds.put(2131363578, 6);
        sViewsWithIds.put(2131363380, 7);
        sViewsWithIds.put(2131363373, 8);
        sViewsWithIds.put(2131363325, 9);
    }

    public TipItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots. Slots 3 to 9 come from the id map, and the rest are found by layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private TipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            // Going through setTip keeps the dirty bit, the notification and the rebind request in
            // one place.
            setTip((jr.yaodian.repository.model.user.Tip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTip(@androidx.annotation.Nullable jr.yaodian.repository.model.user.Tip Tip) {
        this.tip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipTitle = null;
        // Reads the field once into a local, so both getters work on the same tip within this
        // pass.
        jr.yaodian.repository.model.user.Tip tip = this.tip;
        java.lang.String tipDesc = null;

        // Mask 0x3 covers both bits, so a new tip (0x1) or a full rebind (0x2) refreshes the
        // texts. With no bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tip != null) {
                    // read tip.title
                    tipTitle = tip.getTitle();
                    // read tip.desc
                    tipDesc = tip.getDesc();
                }
            // titleText receives the description and tvTitle receives the title.
            bindingadapter.TextBindingAdapter.setText(this.titleText, tipDesc);
            bindingadapter.TextBindingAdapter.setText(this.tvTitle, tipTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
