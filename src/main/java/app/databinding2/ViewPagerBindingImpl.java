/*
 * Binds a pager screen whose only bound content is an included title bar, with no variables of its
 * own. mDirtyFlags uses bit 0x1 for a title bar change and 0x2 for a full rebind. executeBindings
 * clears the bits and always delegates to the title bar. Invalidation, pending checks and the
 * lifecycle owner are all passed on to that included binding.
 */
package app.databinding2;

import android.view.View;

public class ViewPagerBindingImpl extends app.databinding2.ViewPagerBinding  {


    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Six slots: 0 is the root, 1 is the included title bar placed under slot 0, and 2 to 5
        // come from the id map.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"view_title_bar"}, new int[] {1}, new int[] {2131558995});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362056, 2);
        sViewsWithIds.put(2131363367, 3);
        sViewsWithIds.put(2131363365, 4);
        sViewsWithIds.put(2131363556, 5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPagerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title bar. Slot 4 is passed as leftLabel
        // and slot 3 as rightLabel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included title bar to this binding
        androidx.databinding.ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here. executeBindings tests no bits, so any set flag leads to
                // the same work.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding TitleBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass, since the title bar keeps its own dirty state.
        executeBindingsOn(titleBar);
    }
}
