/*
 * Binds a chat screen whose root is a PanelSwitchLayout holding a LinearContentContainer, a
 * FrameLayout, a PanelContainer and an included chat input layout. executeBindings sets the
 * LiveChatViewModel's click command on the content container and the FrameLayout, hands the view
 * model to the input bar's binding, and then runs that binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner reach the input bar as well, and its change reports
 * come back through onFieldChange as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;

import command.BindingCommand;
import bindingadapter.ClickBindingAdapter;
import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveChatViewModel;

public class LiveChatBindingImpl extends BaseLiveChatBinding {

    /**
     * Declares the view_live_input include inside slot 1, the content container, with its binding
     * stored in slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayout;
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bits: 0x1 input bar reported a change, 0x2 view model replaced, 0x4 full invalidation. The
     * value is -1 until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public LiveChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayout, viewIdMap));
    }

    private LiveChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (LinearContentContainer) bindings[1]
                , (FrameLayout) bindings[2]
                , (PanelContainer) bindings[4]
                , (PanelSwitchLayout) bindings[0]
                , (AbstractChatInputBinding) bindings[3]
                );
        // Clears the tags that mapBindings used to find these two views in slots 1 and 2.
        this.contentContainer.setTag(null);
        this.panelContainer.setTag(null);
        // Link the included input bar to this binding.
        ViewDataBinding inputBar = this.inputBar;
        if (inputBar != null) {
            // Makes this binding the container of the input bar, so the input bar's rebind
            // requests run through this binding.
            setContainedBinding(inputBar);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveChatViewModel viewModel = this.viewModel;
        BindingCommand<View> onClick = null;
        // 0x6 means the view model was replaced or everything was invalidated. A 0x1 bit alone
        // from the input bar skips this block and only reaches executeBindingsOn below.
        long dirtyBits = dirtyFlags & 0x6L;
        if (dirtyBits != 0L) {
            if (viewModel != null) {
                onClick = viewModel.getClickCommand();
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            ClickBindingAdapter.setClickCommand(this.contentContainer, onClick);
            ClickBindingAdapter.setClickCommand(this.panelContainer, onClick);
            // Passes the same view model, which may be null, to the included input binding before
            // its pending bindings run below.
            inputBar.setViewModel(viewModel);
        }
        // Runs on every pass whatever bits were set, so the input bar's own pending changes get a
        // chance to run here.
        executeBindingsOn(inputBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (inputBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        inputBar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingFlag) {
        switch (localFieldId) {
        case 0 :
            return inputBar((AbstractChatInputBinding) object, bindingFlag);
        }
        return false;
    }
    private boolean inputBar(AbstractChatInputBinding object, int bindingFlag) {
        switch (bindingFlag) {
        case 0 :
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        switch(variableId) {
        default:
            result = false;
            break;
        case 27 :
            this.viewModel = (LiveChatViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(27);
            // Stores the view model, flags 0x2, notifies observers of property 27 and schedules a
            // rebind.
            super.requestRebind();
            break;
        }
        return result;
    }

    static {
        includedLayout = new ViewDataBinding.IncludedLayouts(5);
        includedLayout.setIncludes(1, new String[]{"view_live_input"}, new int[]{3}, new int[]{R.layout.view_live_input});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.panelContainer, 4);
    }
}
