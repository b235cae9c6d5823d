/*
 * Fills a full rural list row from a RuralEntity: the cover through ImageBindingAdapter, the rural
 * name, and an address made by joining the province and city names. setRural and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the
 * lock and rewrites all three views when either bit is set. The constructor captures four views
 * and calls invalidateAll, so the first pass runs before any entity is set.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.home.RuralEntity;

public class ItemRuralAllListBindingImpl extends ItemRuralAllListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view here is looked up by id; all four slots are found by tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new rural entity and bit 0x2 a full refresh; starting with all bits set
     * keeps hasPendingBindings true until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRuralAllListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRuralAllListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the cover, 2 the address and 3 the name; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvRuralName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2; a pending 0x1 bit needs no keeping, since both bits
            // lead to the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 26 sets the rural entity; other ids return false.
        if (26 == variableId) {
            setRural((jr.yaodian.tv.data.model.home.RuralEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRural(@Nullable jr.yaodian.tv.data.model.home.RuralEntity Rural) {
        this.mRural = Rural;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setRural during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RuralEntity rural = mRural;
        String ruralProvinceName = null;
        String ruralRuralName = null;
        String ruralCover = null;
        String ruralCityName = null;
        String tvAddressText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves all four strings null.
            if (rural != null) {
                // read rural.provinceName
                ruralProvinceName = rural.getProvinceName();
                // read rural.ruralName
                ruralRuralName = rural.getRuralName();
                // read rural.cover
                ruralCover = rural.getCover();
                // read rural.cityName
                ruralCityName = rural.getCityName();
            }

            // read rural.provinceName + rural.cityName
            tvAddressText = ruralProvinceName + ruralCityName;
        }
        // The address is plain string concatenation with no separator, so "Province" and "City"
        // give "ProvinceCity". A null part becomes the text "null", so "Province" with a null city
        // gives "Provincenull".
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the cover URL, 0, and the dp_5 dimension in pixels to
            // ImageBindingAdapter.setImageUrl.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.ivCover, ruralCover, 0, this.ivCover.getResources().getDimension(R.dimen.dp_5));
            TextViewBindingAdapter.setText(this.tvAddress, tvAddressText);
            TextViewBindingAdapter.setText(this.tvRuralName, ruralRuralName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
