/*
 * Binds a five-view layout to PlayerControlsBinding: a root ConstraintLayout, a FrameLayout, an
 * ImageView, a VideoSeekBar and a line view. Slot 0 is passed to the super constructor like the
 * rest and is then reached as rootLayout. There are no variables, so the dirty flag only tracks
 * whether a rebind is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.widget.VideoSeekBar;

public class SeekBarBinding extends PlayerControlsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Each number is the array slot, and it must match the cast position in the private
        // constructor, or that cast fails.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.seekbar, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }

    public SeekBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: index 0 for the root and indices 1 to 4 from the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SeekBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (VideoSeekBar) bindings[3],
                (View) bindings[4]);
        // rootLayout is the slot-0 view given to the super constructor, so this clears the root's
        // own binding tag.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without keeping the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
