/*
 * Base data binding for a layout with left and right text views: it keeps those two TextViews as
 * final fields and hands the binding component, root view and observable slot count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextsBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public ActionTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText, TextView centerText, View leftDivider,
      View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
