/*
 * Builds a video card binding from an eleven-slot array. Slot 0, the CardView, is found by tag and
 * slots 1 to 10 through the id table; each slot is then cast into AbstractVideoCardBinding's
 * constructor order. It accepts variable id 67, watches no fields, and uses bit 0x2 only to mark
 * that a pass is pending.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.repository.model.video.VideoEntity;

public class VideoItemBinding extends AbstractVideoCardBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(2131362030, 1);
        VIEW_IDS.put(2131362362, 2);
        VIEW_IDS.put(2131362415, 3);
        VIEW_IDS.put(2131362384, 4);
        VIEW_IDS.put(2131363420, 5);
        // The tv_title id fills slot 6, which becomes the dateText field; titleText comes from
        // slot 7.
        VIEW_IDS.put(jr.yaodian.tv.R.id.tv_title, 6);
        VIEW_IDS.put(2131363205, 7);
        VIEW_IDS.put(2131363399, 8);
        VIEW_IDS.put(2131362338, 9);
        VIEW_IDS.put(2131363368, 10);
    }

    public VideoItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and field order differ: for example, slot 9 is coverImage while slot 2 is
        // avatarImage. A new view therefore needs both a table entry and a cast at the matching
        // position.
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6]);
        // Clears the card's plain tag, which held the marker mapBindings used to find slot 0.
        this.card.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 67 returns true; other ids return false, so callers can tell the layout lacks
        // them.
        if (67 == variableId) {
            // the variable is accepted but nothing in the layout is bound to it
            VideoEntity entity = (VideoEntity) variable;
        } else {
            variableSet = false;
        }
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
