/*
 * Binds a user row: a ConstraintLayout root with an avatar image, a name text, a state text and a
 * remove-banned text, each found by view id and passed to the IconTextBinding superclass. No
 * expressions are bound, so the dirty flags only record that a rebind was requested. invalidateAll
 * sets 0x1 and schedules the rebind, and executeBindings clears the flags.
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

public class UserItemBindingImpl extends IconTextBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Holds -1 until invalidateAll in the constructor runs, so hasPendingBindings is true until
     * the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public UserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass order: avatar (slot 1), name (2), remove-banned (4),
        // then state (3).
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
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
        // The slot numbers here index the array that mapBindings fills, and slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_avatar, 1);
        viewIdMap.put(R.id.tv_name, 2);
        viewIdMap.put(R.id.tv_state, 3);
        viewIdMap.put(R.id.tv_remove_banned, 4);
    }
}
