/*
 * Exposes the inflated layout's open TextView as a non-null typed field, set once by the concrete
 * subclass's constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView openText;

  public TitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView openText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openText = openText;
  }
}
