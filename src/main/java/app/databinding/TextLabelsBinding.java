/*
 * Base binding for a layout of three title text views and two plain views, which a subclass maps
 * and passes to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelsBinding extends ViewDataBinding {
  public TextLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
