/*
 * Binds a layout of five views to DownloadBindingBase: a root ConstraintLayout and the views with
 * ids iv_cover, view_line, progressBar and iv_download. The static id table tells mapBindings
 * which array slot each id fills, and slot 0 is the root. The binding has no variables.
 * invalidateAll sets the dirty flag and asks for a rebind, executeBindings only clears it again,
 * and hasPendingBindings reports whether it is still set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

import jr.yaodian.shortvideo.R;

public class DownloadBinding extends DownloadBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set while the object is built, and the constructor's
     * invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.iv_download, 4);
    }

    public DownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the slot array: slot 0 for the root and slots 1 to 4 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (CircleProgressBar) bindings[3],
                (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering this binding under the dataBinding tag on the root lets the library find the
        // existing binding for this view.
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
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
