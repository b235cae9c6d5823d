/*
 * Holds the views of an input row (a root layout, an edit field and a send image) and the bindable
 * InputViewModel. The abstract setViewModel is the typed entry point that the subclass implements
 * to store the model and schedule a rebind.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.player.vm.InputViewModel;

public abstract class InputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView sendImage;

  @Bindable
  public InputViewModel mViewModel;

  public InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ConstraintLayout rootLayout, EditText inputEdit,
      ImageView sendImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputEdit = inputEdit;
    this.sendImage = sendImage;
  }

  /**
   * Reached both from the subclass's setVariable and from a containing binding that pushes its own
   * model down.
   */
  public abstract void setViewModel(@Nullable InputViewModel viewModel);
}
