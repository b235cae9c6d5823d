/*
 * Binds an InputViewModel to a panel screen and forwards it to the included input-row binding.
 * setVariable stores the model and marks bit 0x2; each pass then attaches the model's click action
 * to both containers, calls setViewModel on the included InputBinding and runs that binding's own
 * pass. Invalidation, the lifecycle owner and pending checks are forwarded to the included binding
 * so both stay in step. The dirty bits change only under the object's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;

import bindingadapter.ViewAdapter;
import command.BindingCommand;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.player.vm.InputViewModel;

public class InputPanelBindingImpl extends InputPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the include entry says slot 1, the content container, holds
        // view_message_input, whose binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"view_message_input"},
            new int[] {3}, new int[]{R.layout.view_message_input});
        sViewsWithIds = new SparseIntArray();
        // panelContainer is found by id at index 4.
        sViewsWithIds.put(R.id.panelContainer, 4);
    }
    /**
     * bit 0x1 is a change in the included binding, 0x2 a new mInputViewModel, 0x4 the full rebind
     * set by invalidateAll(); -1L marks every bit until the constructor calls j()
     */
    public long dirtyFlags = -1L;

    public InputPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the PanelSwitchLayout root and 1 and 2 are the tagged containers; a local
        // field count of 1 reserves slot 0 for the included binding.
        super(bindingComponent, root, 1
            , (LinearContentContainer) bindings[1]
            , (FrameLayout) bindings[2]
            , (PanelContainer) bindings[4]
            , (PanelSwitchLayout) bindings[0]
            , (InputBinding) bindings[3]
            );
        this.contentContainer.setTag(null);
        this.frameContainer.setTag(null);
        this.panelSwitchLayout.setTag(null);
        // the included binding reports to this one as its container
        ViewDataBinding inputBinding = this.inputBinding;
        if (inputBinding != null) {
            setContainedBinding(inputBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since this binding's pass is what runs
        // the included pass.
        if (inputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs; 0x4 covers every expression of the next pass.
            dirtyFlags = 0x4L;
        }
        // The child is reset too, so its text and text watcher are bound again along with this
        // binding.
        inputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its LiveData with the same lifecycle.
        inputBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only slot 0, the included binding, is observed; other ids report no change.
            return onChangeInputBinding((InputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputBinding(InputBinding InputBinding, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; other ids return false and leave the model as it was.
        if (27 == variableId) {
            this.mInputViewModel = (InputViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears under the lock, so a change arriving mid-pass sets new bits and
            // gets its own pass.
            this.dirtyFlags = 0;
        }
        InputViewModel inputViewModel = mInputViewModel;
        BindingCommand<View> clickAction = null;
        // 0x6 means a new model or a full rebind; a change reported only by the included binding
        // (0x1) skips straight to that binding's pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // read inputViewModel.clickAction
            clickAction = (dirtyFlags & 0x6L) != 0 && inputViewModel != null ? inputViewModel.getClickAction() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both containers get the same action, which is null when the model is null.
            ViewAdapter.onClickCommand(this.contentContainer, clickAction);
            ViewAdapter.onClickCommand(this.frameContainer, clickAction);
            // This must come before executeBindingsOn, so that the child's pass reads the new
            // model.
            this.inputBinding.setViewModel(inputViewModel);
        }
        // Runs the included binding's pending pass once it has the current model.
        executeBindingsOn(this.inputBinding);
    }
}
