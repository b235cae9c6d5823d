/*
 * Turns a ConstraintLayout-rooted layout with two FrameLayout rows into BaseClarityBinding fields.
 * viewIdMap assigns six ids to slots 1 to 6, mapBindings fills a seven-slot array, and the private
 * constructor casts the slots in the superclass's parameter order. The dirty flags start at 0x1
 * from invalidateAll in the constructor and fall to 0 in executeBindings, and every method
 * touching them is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jr.yaodian.live.R;

public class ClarityBinding extends BaseClarityBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.view_line, 2);
        viewIdMap.put(R.id.fl_introduce, 3);
        viewIdMap.put(R.id.tv_introduce, 4);
        viewIdMap.put(R.id.fl_clarity, 5);
        viewIdMap.put(R.id.tv_clarity, 6);
    }

    public ClarityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 and tv_clarity, the highest mapped slot at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ClarityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fl_clarity (slot 5) comes first because BaseClarityBinding takes flClarity first;
        // fl_introduce (slot 3) follows.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[2]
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
        // Returns true for any id and value without touching mDirtyFlags, so setting a variable
        // never schedules a rebind.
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
