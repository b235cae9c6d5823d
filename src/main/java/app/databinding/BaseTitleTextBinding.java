/*
 * Abstract ViewDataBinding that forwards the component, root and local field count, then keeps two
 * TextViews as final fields: tvDesc from the tvDesc argument and tvTitle from tvMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public BaseTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvMessage, TextView tvSubTitle, View viewHorizontalLine,
      View viewVerticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvMessage;
  }
}
