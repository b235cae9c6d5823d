/*
 * Binds a layout whose root FrameLayout holds one ImageView, found by view id and handed to the
 * IconBinding superclass. No expressions are bound, so the dirty flags only record whether a
 * rebind was requested. invalidateAll sets a bit and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

public class AvatarBindingImpl extends IconBinding {

    /**
     * Maps the iv_avatar view id to slot 1 of the array that mapBindings fills; slot 0 is the root
     * view.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x1.
     */
    public long dirtyFlags = -1L;

    public AvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into a two-slot array, and the private constructor then
        // casts its entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private AvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                );
        FrameLayout layout = (FrameLayout) bindings[0];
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
        viewIdMap.put(R.id.iv_avatar, 1);
    }
}
