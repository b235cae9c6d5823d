/*
 * Concrete binding for gift_page_item that finds its views once through a static id-to-slot table,
 * keeps a dirty-flag word for pending work, and accepts the PODomm item through setVariable or
 * setPodomm. Construction maps the view tree into an eight-slot array, stores slot 0 as the root
 * LinearLayout and calls invalidateAll, which sets a flag and requests a rebind. executeBindings
 * then clears the flags without touching any view.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.R;
import jr.yaodian.tv.po.PODomm;

public class GiftPageItemBindingImpl extends GiftPageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so the seven ids take slots 1 to 7 and mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.badge_image, 6);
        sViewsWithIds.put(R.id.cover_image, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public GiftPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the array from sViewsWithIds. The
        // second constructor then casts those entries into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public GiftPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (com.calvafen.atlas.common.widget.BaseImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root. setRootTag then stores this binding on root so
        // DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field initializer sets all 64 bits (-1); this narrows the word to one pending
            // bit, and hasPendingBindings reports true until executeBindings runs.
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
        // Only variable id 74 is accepted. A non-null value of another type fails the cast with
        // ClassCastException, while null is stored as is; any other id returns false.
        if (74 == variableId) {
            setPodomm((PODomm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPodomm(@Nullable PODomm Podomm) {
        this.mPodomm = Podomm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as the writers, because a long write is not guaranteed
            // atomic without it. After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
