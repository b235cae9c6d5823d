/*
 * Binds a confirm dialog layout: a ConstraintLayout root holding a content text, cancel and
 * confirm texts, and horizontal and vertical divider lines, each found by view id and passed to
 * the TextLabelsBinding superclass. Nothing is bound by expression, so the dirty flags only track
 * whether a rebind was requested. invalidateAll sets 0x1 and schedules the rebind, and
 * executeBindings clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

public class ConfirmDialogBindingImpl extends TextLabelsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1, then 0 after the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the cancel and confirm texts (slots 4 and 5) before the content
        // text (slot 1) and the two lines (slots 2 and 3); the slot numbers come from viewIdMap
        // below.
        super(bindingComponent, view, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        return result;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_content, 1);
        viewIdMap.put(R.id.view_horizontal_line, 2);
        viewIdMap.put(R.id.view_vertical_line, 3);
        viewIdMap.put(R.id.tv_cancel, 4);
        viewIdMap.put(R.id.tv_confirm, 5);
    }
}
