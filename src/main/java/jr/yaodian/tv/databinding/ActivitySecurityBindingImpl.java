/*
 * Connects two click targets on the security screen to commands held by SecurityViewModel.
 * setSecurity or invalidateAll sets a dirty bit and schedules executeBindings. That pass reads
 * bindPhoneCommand and forgetCommand from the model and hands each to the ViewAdapter click helper
 * for its panel. No fields are observed, so replacing a command inside a model that is already set
 * reaches the views only when the model is set again or the binding is invalidated.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

import jr.yaodian.tv.personal.SecurityViewModel;

public class ActivitySecurityBindingImpl extends ActivitySecurityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2, the two panels, are absent here and are found through binding tags in the
        // layout.
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.valueText, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout securityPanel2;

    public ActivitySecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two tagged panels and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (jr.yaodian.tv.widget.TitleView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The slot-1 panel has no field in the base class, and it receives the bind-phone command.
        this.securityPanel2 = (android.widget.RelativeLayout) bindings[1];
        this.securityPanel2.setTag(null);
        // securityPanel is slot 2, assigned by the super constructor, so its tag is cleared only
        // after super returns.
        this.securityPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is this binding's id for the security variable, also passed to notifyPropertyChanged.
        // Other ids return false.
        if (84 == variableId) {
            setSecurity((jr.yaodian.tv.personal.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecurity(@Nullable jr.yaodian.tv.personal.SecurityViewModel Security) {
        this.mSecurity = Security;
        synchronized(this) {
            // 0x1 marks the model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setSecurity arriving mid-pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand securityBindPhoneCommand = null;
        BindingCommand securityForgetCommand = null;
        SecurityViewModel security = mSecurity;

        // Mask 0x3 means a new model or a full rebind refreshes both commands. With a null model,
        // both stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (security != null) {
                    // read security.bindPhoneCommand
                    securityBindPhoneCommand = security.bindPhoneCommand;
                    // read security.forgetCommand
                    securityForgetCommand = security.forgetCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both panels are rebound together. For example, setSecurity(null) after a model was
            // set passes null for both commands.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.securityPanel2, securityBindPhoneCommand, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.securityPanel, securityForgetCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): security
        flag 1 (0x2L): null
    flag mapping end*/
}
