/*
 * Abstract base binding that keeps its first TextView argument in the public textView field after
 * the ViewDataBinding constructor has run.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCancellationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public DialogCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView2, TextView textView3, TextView textView4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
