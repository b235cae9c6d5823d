/*
 * Binds a progress item layout with no variables: its root ConstraintLayout as container, two
 * image views, a ProgressBar and a text view. mapBindings returns five slots, which the
 * constructor casts in slot order 0 to 4 for the superclass. It then clears the container's tag,
 * stores itself on the root and calls invalidateAll. Each rebind only resets mDirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.R;

public class ProgressItemBindingImpl extends AbstractProgressBinding {

    @Nullable
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    static {
        sViewIndexes.put(R.id.iv, 1);
        sViewIndexes.put(R.id.iv_background, 2);
        sViewIndexes.put(R.id.progressBar, 3);
        sViewIndexes.put(R.id.tv, 4);
    }

    public long mDirtyFlags = -1L;

    public ProgressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIndexes));
    }

    private ProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[4]);
        // container is slot 0, the root layout; its tag is cleared now that mapping is done.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting rather than OR-ing is enough here since 1 is the only flag bit.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views depend on data, so the pass ends once the flags are zero.
            this.mDirtyFlags = 0;
        }
    }
}
