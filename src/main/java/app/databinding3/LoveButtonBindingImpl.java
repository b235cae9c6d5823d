/*
 * Binds a button layout with no variables, made of an add-love text, a collect image, a
 * CircleProgressBar, a light background image and a love image. mapBindings fills six slots. The
 * constructor casts slot 3 to CircleProgressBar and slots 2, 4, 5 and 1 to their image and text
 * types, in the superclass's argument order. After tagging the root with this binding it
 * invalidates, and each pass then only resets mDirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

import jr.yaodian.shortvideo.R;

public class LoveButtonBindingImpl extends AbstractCircleProgressBinding {

    @Nullable
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    static {
        sViewIndexes.put(R.id.tv_add_love, 1);
        sViewIndexes.put(R.id.iv_go_collect, 2);
        sViewIndexes.put(R.id.circle_progress, 3);
        sViewIndexes.put(R.id.iv_light_bg, 4);
        sViewIndexes.put(R.id.iv_love, 5);
    }

    public long mDirtyFlags = -1L;

    public LoveButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root slot plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIndexes));
    }

    private LoveButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleProgressBar) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing is enough because this is the only flag bit.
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
        // localFieldCount 0 means no observables are watched, so this answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
