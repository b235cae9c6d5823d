/*
 * Wires a six-view video-cutting layout to CutVideoBinding's fields without any bound variables.
 * Construction walks the root with mapBindings into a seven-slot array and casts each slot to its
 * widget type in the order the superclass constructor expects. It then stores itself on the root
 * view and calls invalidateAll. Each later rebind only clears mDirtyFlags under the object lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.shortvideo.R;

public class CutVideoBindingImpl extends CutVideoBinding {

    /**
     * Id-to-slot table read by mapBindings; slots 1 to 6 follow the order of these puts.
     */
    @Nullable
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    static {
        sViewIndexes.put(R.id.tv_cut_video, 1);
        sViewIndexes.put(R.id.iv_close, 2);
        sViewIndexes.put(R.id.iv_choose, 3);
        sViewIndexes.put(R.id.recycler, 4);
        sViewIndexes.put(R.id.iv_indicator, 5);
        sViewIndexes.put(R.id.textureView, 6);
    }

    public long mDirtyFlags = -1L;

    public CutVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIndexes));
    }

    private CutVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered against slot numbers: slot 3 is ivChoose, 2 ivClose, 5
        // ivIndicator, 4 recycler, 6 textureView, and slot 1 is passed last.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[5], (RecyclerView) bindings[4], (TextureView) bindings[6], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holding the lock keeps this read from racing with invalidateAll or executeBindings on
        // another thread.
        synchronized (this) {
            // Check if a flag has been set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flags to 0, which makes hasPendingBindings
        // return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
