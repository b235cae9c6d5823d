/*
 * Abstract ViewDataBinding extended by ClarityBinding; after the superclass call it keeps the two
 * FrameLayouts, flClarity and flIntroduce, as public final fields, taking its arguments in the
 * order ClarityBinding passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseClarityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClarity;

  @NonNull
  public final FrameLayout flIntroduce;

  public BaseClarityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClarity, FrameLayout flIntroduce, TextView tvClarity, TextView tvIntroduce,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClarity = flClarity;
    this.flIntroduce = flIntroduce;
  }
}
