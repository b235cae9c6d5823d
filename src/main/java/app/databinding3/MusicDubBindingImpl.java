/*
 * Binds the music and dub layout to MusicDubBinding's fields with no variables. mapBindings
 * collects six slots: the root ConstraintLayout in slot 0 becomes layoutContainer, and slots 5, 2,
 * 3, 4 and 1 fill the seek bars and text views. The constructor clears the container's tag,
 * records itself on the root and invalidates. Rebinding then only resets mDirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.widget.MiddleSeekBar;

public class MusicDubBindingImpl extends MusicDubBinding {

    @Nullable
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    static {
        sViewIndexes.put(R.id.tv_voice, 1);
        sViewIndexes.put(R.id.is_music, 2);
        sViewIndexes.put(R.id.tv_dub, 3);
        sViewIndexes.put(R.id.tv_second, 4);
        sViewIndexes.put(R.id.is_dub, 5);
    }

    public long mDirtyFlags = -1L;

    public MusicDubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIndexes));
    }

    private MusicDubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, so layoutContainer refers to the same view as root.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (IndicatorSeekBar) bindings[5], (MiddleSeekBar) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        // Clearing the plain tag does not touch the binding, which is kept under the separate
        // dataBinding key on the next line.
        this.layoutContainer.setTag(null);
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
        // Any variable id is reported as set, though no value is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
