/*
 * Abstract binding for a logout-account layout. It holds the number text view, the included title
 * bar binding and a bindable ApplyLogoutAccountViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.ui.personal.vm.ApplyLogoutAccountViewModel;
import app.databinding.TitleBarBinding;

public abstract class ApplyLogoutAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  public ApplyLogoutAccountViewModel viewModel;

  public ApplyLogoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textNumber, ImageView imgOne, TitleBarBinding titleBar, TextView textTwo,
      TextView textSubmit) {
    // The local field count passed up sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.textNumber = textNumber;
    this.titleBar = titleBar;
  }
}
