/*
 * Binds a home screen layout with a FrameLayout root, a collapsing app bar, a refresh layout, a
 * pager and an included header layout whose own binding is kept as toolbarBinding. The constructor
 * maps nine slots, with slot 2 filled by the included layout through INCLUDES, then registers that
 * child binding with this one. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding's own state first and then forward to the child. This
 * keeps the included header in step with its parent.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;

import jr.yaodian.tv.ui.home.vm.HomeViewModel;

public class HomeBinding extends FragmentHomeTitleBinding {

    /**
     * Declares that the view in slot 1 holds one included layout, view_home_header_new, whose
     * binding goes into slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // 9 is the total slot count and matches the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[]{"view_home_header_new"},
                new int[]{2},
                new int[]{2131558962});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363034, 3);
        VIEW_IDS.put(2131362079, 4);
        VIEW_IDS.put(2131361892, 5);
        VIEW_IDS.put(2131363137, 6);
        VIEW_IDS.put(R.id.tv_title, 7);
        VIEW_IDS.put(2131363556, 8);
    }

    /**
     * -1 marks every bit dirty until invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; local field 0 is handled by
        // onChangeHeaderBinding.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[5],
                (CollapsingToolbarLayout) bindings[1],
                (CoordinatorLayout) bindings[4],
                (FrameLayout) bindings[0],
                (AbstractBannerBinding) bindings[2],
                (SmartRefreshLayout) bindings[3],
                (Toolbar) bindings[6],
                (TextView) bindings[7],
                (ViewPager2) bindings[8]);
        collapsingToolbar.setTag(null);
        frameLayout.setTag(null);
        // Linking the child binding makes its rebind requests go through this binding.
        ViewDataBinding binding = toolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The header's pending bindings run here, after this binding's own flags are cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included header also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind, while bit 1 is set when the header reports a change.
            dirtyFlags = 4;
        }
        // Invalidating the header too makes a full rebind cover both layouts.
        toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field; any other id returns false.
                return onChangeHeaderBinding((AbstractBannerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the only variable accepted; any other id makes the method return false.
        if (25 == variableId) {
            // the variable is accepted but not bound to any view
            HomeViewModel viewModel = (HomeViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 means the header changed as a whole: it sets bit 1 and reports the change as
     * handled, and other ids are ignored.
     */
    private boolean onChangeHeaderBinding(AbstractBannerBinding header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
