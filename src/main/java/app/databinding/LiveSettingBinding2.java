/*
 * Maps a ConstraintLayout-rooted layout onto BaseLiveRoomBinding. viewIdMap gives thirteen view
 * ids slots 1 to 13, the public constructor has mapBindings fill a fourteen-slot array from the
 * root, and the private one casts each slot to its type. As no variables exist, the binding's
 * lifecycle is only the dirty-flag cycle: set to 0x1 by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jr.yaodian.live.R;

public class LiveSettingBinding2 extends BaseLiveRoomBinding {

    /**
     * Thirteen entries; adding a view means a new slot here, a larger count in mapBindings and a
     * matching cast in the private constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_start_end_time, 3);
        viewIdMap.put(R.id.const_live_count, 4);
        viewIdMap.put(R.id.tv_end_tip, 5);
        viewIdMap.put(R.id.view_horizontal_line, 6);
        viewIdMap.put(R.id.view_vertical_line, 7);
        viewIdMap.put(R.id.tv_view_count, 8);
        viewIdMap.put(R.id.tv_like_count, 9);
        viewIdMap.put(R.id.tv_host_center, 10);
        viewIdMap.put(R.id.view_horizontal_line_two, 11);
        viewIdMap.put(R.id.fl_live_setting, 12);
        viewIdMap.put(R.id.fl_live_agreement, 13);
    }

    public LiveSettingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root at slot 0 plus slots 1 to 13; fl_live_agreement at 13 is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private LiveSettingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order: const_live_count (4) comes first, then
        // fl_live_agreement (13) and fl_live_setting (12), so each cast must match its parameter,
        // not its slot.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (View) bindings[6]
            , (View) bindings[11]
            , (View) bindings[7]
            );
        // the layout root has to be a ConstraintLayout
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
