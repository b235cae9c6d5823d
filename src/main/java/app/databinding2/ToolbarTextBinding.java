/*
 * Abstract binding exposing one final text view reference. The constructor receives two text views
 * and a plain view, and keeps the first as textView.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public ToolbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView2, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
