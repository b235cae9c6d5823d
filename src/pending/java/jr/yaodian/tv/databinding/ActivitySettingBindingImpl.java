/*
 * Binds the settings screen, including an embedded title bar binding, to a SettingViewModel.
 * setSetting and invalidateAll mark dirty bits and request a rebind. The title bar is registered
 * as local field 0, so its changes arrive through onFieldChange. executeBindings attaches the
 * model's single click command to the four clickable rows and then runs the title bar's own
 * pending bindings. Invalidation, lifecycle owner and pending-state checks are all forwarded to
 * the title bar as well.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots exist. The view_title_bar include sits under the root, slot 0, and
        // its binding is stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {5},
            new int[] {jr.yaodian.tv.R.layout.view_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The version text has an id but no expression, so it gets slot 6 directly.
        sViewsWithIds.put(R.id.tv_version, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover the root, four clickable rows, the included title bar and the
        // version text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the title bar binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.databinding.TitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.constAgreement.setTag(null);
        this.constPrivacyPolicy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers the included binding as a child, so its changes reach onFieldChange and
        // its lifecycle follows this binding.
        setContainedBinding(this.titleBar);
        this.tvCheckVersion.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. The title bar is invalidated too, so both
                // refresh on the next pass.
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
        // A pending update in the title bar alone still counts as pending for the whole screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the setting model's id is accepted here. Other ids return false.
        if (32 == variableId) {
            setSetting((jr.yaodian.tv.ui.personal.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable jr.yaodian.tv.ui.personal.vm.SettingViewModel Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the click command is read again on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar needs the same owner for any LiveData it observes.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding TitleBar, int fieldId) {
        // A title bar change sets bit 0x1 only. That bit is outside the 0x6 mask, so it does not
        // re-read the click command.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        command.BindingCommand<View> settingClickCommand = null;
        jr.yaodian.tv.ui.personal.vm.SettingViewModel setting = mSetting;

        // Only a new model, bit 0x2, or a full invalidation, bit 0x4, refreshes the click
        // handlers. A null model binds null to all four rows.
        if ((dirtyFlags & 0x6L) != 0) {
            if (setting != null) {
                // read setting.clickCommand
                settingClickCommand = setting.getClickCommand();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            bindingadapter.ViewAdapter.onClickCommand(this.constAgreement, settingClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.constPrivacyPolicy, settingClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvCheckVersion, settingClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvLogout, settingClickCommand);
        }
        // Runs after this binding's own work, so the title bar's pending changes are applied in
        // the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
