/*
 * Abstract binding for a screen with one text input and an included title bar. A concrete subclass
 * passes the views in through the constructor, and the view model is a separate public field
 * exposed as a bindable property.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel;
import app.databinding.TitleBarBinding;

public abstract class EditPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  public EditPersonalInfoViewModel mViewModel;

  public EditPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.titleBar = titleBar;
  }
}
