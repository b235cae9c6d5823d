/*
 * Binds a tab layout paired with a ViewPager2 inside a LinearLayout root, with no variables.
 * mapBindings fills three slots. The constructor passes slot 2 as the TabLayout and slot 1 as the
 * pager, clears the root's tag, stores itself on the root and invalidates. Every pass only resets
 * mDirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jr.yaodian.shortvideo.R;

public class VideoTabBindingImpl extends VideoTabBinding {

    @Nullable
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    static {
        // The pager takes slot 1 and the tabs slot 2, the reverse of the superclass argument
        // order.
        sViewIndexes.put(R.id.viewPager, 1);
        sViewIndexes.put(R.id.tabLayout, 2);
    }

    public long mDirtyFlags = -1L;

    public VideoTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIndexes));
    }

    private VideoTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Queues a binding pass; executeBindings then zeroes the flags.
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
        // Nothing observable is registered, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
