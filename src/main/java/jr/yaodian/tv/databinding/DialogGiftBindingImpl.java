/*
 * Concrete binding for the gift dialog layout. It registers fourteen view ids, and mapBindings
 * gathers them with a LinearLayout root into a fifteen-slot array. Each slot is cast and passed to
 * DialogGiftBinding's constructor. With no variables or observed fields, binding only manages a
 * pending flag that invalidateAll sets and executeBindings clears.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogGiftBindingImpl extends DialogGiftBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its array slot. Slot 0 is the root, so the ids fill slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_root_layout, 1);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_title_text, 2);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_tab_layout, 3);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_view_pager, 4);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_count_text, 5);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_list_layout, 6);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_top_layout, 7);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_bottom_layout, 8);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_icon_image, 9);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_badge_image, 10);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_price_text, 11);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_send_button, 12);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_left_layout, 13);
        sViewsWithIds.put(jr.yaodian.tv.R.id.gift_right_layout, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the root plus the fourteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go out in the order 5, 7, 6, 4, 9, 8, 1, 2, 3, 13, 12, 14, 10, 11. Which
        // registered id feeds each field is decided by this list, not by the field names. Each
        // cast must match the view type found in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root is read from slot 0 as a LinearLayout, and this binding keeps it separately
        // from the fourteen superclass fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the pending full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered (the count passed to super is
        // 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
