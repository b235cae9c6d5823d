/*
 * Binds a static introduction header: a ConstraintLayout root with a title text, a line view, an
 * introduction text and a start icon, each found by view id and passed to
 * BaseIntroduceStartBinding. No expressions are bound, so executeBindings only clears the dirty
 * flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveIntroduceViewModel;

public class IntroduceStartBindingImpl extends BaseIntroduceStartBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Holds -1 until invalidateAll in the constructor sets 0x2, and returns to 0 after each
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public IntroduceStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private IntroduceStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 (iv_start) is the view the superclass keeps as startIcon.
        super(bindingComponent, view, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[2]
                );
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which only resets the flags because nothing is bound here.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Returns true only for variable id 28 and false for any other id.
        switch(variableId) {
        default:
            result = false;
            break;
        case 28 :
            LiveIntroduceViewModel viewModel = (LiveIntroduceViewModel) variable;
            break;
        }
        return result;
    }

    static {
        // Slots 1 to 4 are filled by view id, and slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.view_line, 2);
        viewIdMap.put(R.id.tv_introduce, 3);
        viewIdMap.put(R.id.iv_start, 4);
    }
}
