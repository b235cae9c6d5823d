/*
 * Binds an avatar settings layout with an included title bar to an AvatarSettingViewModel and puts
 * the same click command on the avatar image and the tip text. setVariable, invalidateAll and the
 * title bar's field-change callback each set a bit in mDirtyFlags. executeBindings clears the bits
 * under the lock, sets both click handlers when bit 0x2 or 0x4 is set, and then runs the title
 * bar's pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the included title bar.
 */
package app.databinding2;

import android.view.View;

import jr.yaodian.tv.R;

public class AvatarSettingBindingImpl extends app.databinding2.AvatarSettingBinding  {


    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Eight slots. Slot 0 is the root, 1 (avatar image) and 2 (tip text) are found by layout
        // tag, 3 is the included title bar, and 4 to 7 come from the id map.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"view_title_bar"}, new int[] {3}, new int[] {2131558995});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.tv_title comes from jr.yaodian.tv.R and maps to slot 4.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131363478, 5);
        sViewsWithIds.put(2131362339, 6);
        sViewsWithIds.put(2131362935, 7);
    }

    public AvatarSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AvatarSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the edit icon and slot 7 the avatar list. Slots 5 and 4 go to the subtitle and
        // title parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (app.databinding.TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included title bar to this binding
        androidx.databinding.ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        this.tipText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first full bind. Until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 8 is the only variable here. Other ids return false and leave the flags unchanged.
        if (8 == variableId) {
            this.viewModel = (jr.yaodian.tv.ui.personal.vm.AvatarSettingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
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
                return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding titleBar, int fieldId) {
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
                bindingadapter.ClickBindingAdapter.setOnClickCommand(this.avatarImage, (command.BindingCommand<android.view.View>) (((viewModel) != (null)) ? (viewModel.getClickCommand()) : (null)));
                bindingadapter.ClickBindingAdapter.setOnClickCommand(this.tipText, (command.BindingCommand<android.view.View>) (((viewModel) != (null)) ? (viewModel.getClickCommand()) : (null)));
        }
        // Runs on every pass, whatever bits were set, so the title bar's own changes are applied
        // here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
