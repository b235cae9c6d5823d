/*
 * Binds a layout that includes a title bar to an ApplyLogoutAccountViewModel and puts the view
 * model's click command on one text view. Three things set bits in mDirtyFlags: setting the view
 * model, invalidateAll, and a change reported by the title bar. The first two also call
 * requestRebind. executeBindings takes and clears the bits under the lock, rebinds the click
 * handler when bit 0x2 or 0x4 is set, and then runs the title bar's own pending bindings. The
 * title bar shares this binding's lifecycle owner and its pending state.
 */
package app.databinding2;

import android.view.View;

public class ApplyLogoutAccountBindingImpl extends app.databinding2.ApplyLogoutAccountBinding  {


    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // mapBindings fills a six-slot array. Slot 0 is the root and slot 2 is the included title
        // bar. Slots 3 to 5 come from the id map, and slot 1 is found by its layout tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"view_title_bar"}, new int[] {2}, new int[] {2131558995});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362377, 3);
        sViewsWithIds.put(2131363339, 4);
        sViewsWithIds.put(2131363338, 5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ApplyLogoutAccountBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ApplyLogoutAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (app.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tag that mapBindings used to find this view.
        this.textNumber.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included title bar to this binding
        androidx.databinding.ViewDataBinding titleLayout = this.titleBar;
        if (titleLayout != null) {
            setContainedBinding(titleLayout);
        }
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidation cascades to the included binding, so a full rebind also refreshes the title
        // bar.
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
        boolean variableSet = true;
        // Only id 7 is handled. Any other id returns false and leaves the flags unchanged.
        if (7 == variableId) {
            this.viewModel = (jr.yaodian.tv.ui.personal.vm.ApplyLogoutAccountViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
                return onChangeTitleLayout((app.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(app.databinding.TitleBarBinding TitleLayout, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // view model changed or full rebind
        if ((dirtyFlags & 0x6L) != 0) {
                bindingadapter.ClickBindingAdapter.setOnClickCommand(this.textNumber, (command.BindingCommand<android.view.View>) (((viewModel) != (null)) ? (viewModel.getClickCommand()) : (null)));
        }
        // Runs on every pass, so the title bar's own dirty bits are handled even when this binding
        // had none.
        executeBindingsOn(titleBar);
    }
}
