/*
 * Builds the banner layout's binding from an inflated view tree. The public constructor collects
 * the views into a 13-slot array, and the private one casts each slot into the position
 * AbstractBannerBinding expects. The binding has no variables and observes no fields. Its dirty
 * flag only marks that a bind is pending, and executeBindings merely clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BannerBinding extends AbstractBannerBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // Each entry maps a view id to the array slot that mapBindings fills with that view. This
        // table covers slots 1 to 12; slot 0 is found through its binding tag.
        VIEW_IDS.put(2131361903, 1);
        VIEW_IDS.put(2131361909, 2);
        VIEW_IDS.put(2131362260, 3);
        VIEW_IDS.put(2131362530, 4);
        VIEW_IDS.put(2131363346, 5);
        VIEW_IDS.put(2131362519, 6);
        VIEW_IDS.put(2131363238, 7);
        VIEW_IDS.put(2131362938, 8);
        VIEW_IDS.put(2131362201, 9);
        VIEW_IDS.put(2131362395, 10);
        VIEW_IDS.put(2131362020, 11);
        VIEW_IDS.put(2131363286, 12);
    }

    public BannerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as container2, so it becomes rightPanel; slot 11 becomes leftPanel and
        // slot 7 becomes titleText.
        super(bindingComponent, root, 0,
                (com.youth.banner.Banner) bindings[1],
                (com.youth.banner.Banner) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.FrameLayout) bindings[9],
                (androidx.constraintlayout.widget.Guideline) bindings[3],
                (android.widget.ImageView) bindings[10],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[5]);
        // Clears the plain tag of the slot 0 panel, which held the marker mapBindings used to find
        // it.
        this.rightPanel.setTag(null);
        // Stores this binding on the root under the library's key, so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. After construction, hasPendingBindings stays true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
