/*
 * Turns an inflated ConstraintLayout tree into typed view fields: the public constructor has
 * mapBindings fill a ten-slot array using viewIdMap, and the private one passes those slots to
 * BaseBannedDetailBinding. No variables or observable fields exist, so the only state is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jr.yaodian.live.R;

public class BannedDetailBinding extends BaseBannedDetailBinding {

    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 is the layout root,
     * so the ids use slots 1 to 9.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_banned, 3);
        viewIdMap.put(R.id.ll_time, 4);
        viewIdMap.put(R.id.tv_time, 5);
        viewIdMap.put(R.id.tv_recommend, 6);
        viewIdMap.put(R.id.tv_recommend_desc, 7);
        viewIdMap.put(R.id.view_line, 8);
        viewIdMap.put(R.id.tv_illegal_time, 9);
    }

    public BannedDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus nine mapped ids, so tv_illegal_time at slot 9 is the last
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private BannedDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ll_time (slot 4) is
        // passed before tv_banned (slot 3), and the leading 0 is the local field count.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[8]
            );
        // the layout root has to be a ConstraintLayout
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x1 makes hasPendingBindings return true until executeBindings zeroes the flags.
        synchronized(this) {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
