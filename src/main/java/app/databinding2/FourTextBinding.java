/*
 * Abstract binding for a layout with four text views, which it keeps as public final fields for
 * callers to read and write directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, View oneView,
      View twoView, View threeView) {
    // The three extra View arguments are not kept as fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
