/*
 * Base binding that keeps one TextView of its layout as a final field and hands the binding
 * component, root and observable slot count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
