/*
 * Binds a layout with a title, a cancel text and two dividers to a DeleteDynamicViewModel, giving
 * both the title and cancel texts the view model's click command. Bit 0x1 marks a new view model
 * from setVariable and bit 0x2 a full refresh from invalidateAll; executeBindings takes and clears
 * these bits under the lock and reapplies the command when either is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingadapter.ViewBindingAdapter;
import command.BindingCommand;
import jr.yaodian.tv.R;

import jr.yaodian.tv.ui.personal.vm.DeleteDynamicViewModel;

public class DeleteDynamicBindingImpl extends AbstractDeleteDynamicBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 3 to 5 are found by id; slots 1 and 2 are the views that receive click handlers and
    // have no entry here.
    viewIds.put(R.id.tv_title, 3);
    viewIds.put(2131363568, 4);
    viewIds.put(2131363580, 5);
  }

  public long dirtyFlags = -1;

  public DeleteDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private DeleteDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts are positional and must follow the superclass constructor's parameter order; the 0
    // means this binding registers no observable fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.cancelText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the bits under the lock, so a setVariable that arrives while views are
    // being written sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BindingCommand<View> viewModelClickCommand1 = null;
    jr.yaodian.tv.ui.personal.vm.DeleteDynamicViewModel viewModel = this.mViewModel;

    long viewModelMask = dirtyFlags & 3;
    if (viewModelMask != 0) {
            // A null view model leaves the command null, and that null is then passed to both
            // views.
            if (viewModel != null) {
              // read viewModel.clickCommand
              viewModelClickCommand1 = viewModel.getClickCommand();
            }
    }
    if (viewModelMask != 0) {
      ViewBindingAdapter.setOnClick(this.cancelText, viewModelClickCommand1);
      ViewBindingAdapter.setOnClick(this.titleText, viewModelClickCommand1);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 18 is the viewModel variable; any other id returns false and leaves the bits unchanged.
      if (18 == variableId) {
        this.mViewModel = (DeleteDynamicViewModel) variable;
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }
}
