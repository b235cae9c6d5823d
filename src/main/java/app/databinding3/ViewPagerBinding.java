/*
 * Binds a pager layout into the fields of PagerBinding: a ViewPager2, a progress bar row and a
 * play icon, with the root ConstraintLayout itself passed as the first view. It keeps one dirty
 * bit, which invalidateAll sets and executeBindings clears without binding any values.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jr.yaodian.shortvideo.R;

public class ViewPagerBinding extends PagerBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.viewPager, 1);
        viewIds.put(R.id.ll_progress_bar, 2);
        viewIds.put(R.id.iv_play, 3);
    }

    public ViewPagerBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(_bindingComponent, _root, (Object[]) ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    private ViewPagerBinding(DataBindingComponent _bindingComponent, View _root, @NonNull Object[] _bindings) {
        // Argument order: the root (slot 0), iv_play (slot 3), ll_progress_bar (slot 2), then
        // viewPager (slot 1).
        super(_bindingComponent, _root, 0 , (ConstraintLayout) _bindings[0]
            , (ImageView) _bindings[3]
            , (LinearLayout) _bindings[2]
            , (ViewPager2) _bindings[1]
            );
        this.root.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still due; in this class only executeBindings sets
            // it back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
