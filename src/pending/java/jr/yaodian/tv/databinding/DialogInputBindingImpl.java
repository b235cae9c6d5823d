/*
 * Binds an InputViewModel to the dialog_input views and forwards it into the included
 * message-input binding held in viewInput. Pending work is kept as bits in mDirtyFlags and applied
 * in executeBindings: setting the model marks 0x2, invalidateAll marks 0x4 and a change reported
 * for viewInput marks 0x1. Invalidation, pending checks and the lifecycle owner are passed on to
 * viewInput, and each binding pass ends by executing viewInput's bindings so the child's pending
 * work is flushed in the same pass.
 */
package jr.yaodian.tv.databinding;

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
import com.effective.android.panel.view.panel.PanelView;
import command.BindingCommand;

import jr.yaodian.tv.R;
import jr.yaodian.shortvideo.player.vm.InputViewModel;

public class DialogInputBindingImpl extends DialogInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 1, the content container, includes the view_message_input layout, whose binding goes
    // into slot 3 of the six-slot bindings array.
    sIncludes.setIncludes(1, 
            new String[] {"view_message_input"},
            new int[] {3},
            new int[] {R.layout.view_message_input});
    sViewsWithIds = new SparseIntArray();
    // panelContainer and emoJiPanelView have no binding tags and are found by id at slots 4 and 5.
    sViewsWithIds.put(R.id.panelContainer, 4);
    sViewsWithIds.put(R.id.emoJiPanelView, 5);
  }

  private long mDirtyFlags = -1L;

  public DialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearContentContainer) bindings[1]
        , (PanelView) bindings[5]
        , (FrameLayout) bindings[2]
        , (PanelContainer) bindings[4]
        , (PanelSwitchLayout) bindings[0]
        , (ViewMessageInputBinding) bindings[3]
        );
    this.contentContainer.setTag(null);
    this.flContainer.setTag(null);
    this.panelSwitchLayout.setTag(null);
    // Links viewInput to this binding as its containing binding.
    setContainedBinding(this.viewInput);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Also invalidates the included binding so a forced pass refreshes its views too.
    viewInput.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, so callers checking this binding also wait
    // for the included layout.
    if (viewInput.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the same id that setInputViewModel passes to notifyPropertyChanged; any other id
    // returns false.
    if (14 == variableId) {
      setInputViewModel((InputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInputViewModel(@Nullable InputViewModel InputViewModel) {
    this.mInputViewModel = InputViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding uses the same lifecycle owner as this one.
    viewInput.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewInput((ViewMessageInputBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewInput(ViewMessageInputBinding ViewInput, int fieldId) {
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
    InputViewModel inputViewModel = mInputViewModel;
    BindingCommand<View> clickCommand = null;

    // Runs when a new model was set or everything was invalidated; a 0x1 change for viewInput
    // alone skips this block.
    if ((dirtyFlags & 0x6L) != 0) {

      // read inputViewModel.clickCommand
      if(inputViewModel!=null){
        clickCommand = inputViewModel.getClickAction();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Both containers share one click command, which is null when no model is set.
      bindingadapter.ViewAdapter.onClickCommand(this.contentContainer, clickCommand);
      bindingadapter.ViewAdapter.onClickCommand(this.flContainer, clickCommand);
      // Hands the same model, possibly null, to the included binding, whose views are then updated
      // by the call below.
      this.viewInput.setInput(inputViewModel);
    }
    // Runs on every pass, even when no bit here was set, so the child's pending changes are
    // applied together with the parent's.
    executeBindingsOn(viewInput);
  }
}
