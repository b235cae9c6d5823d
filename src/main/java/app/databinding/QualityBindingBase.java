/*
 * Abstract binding for a layout with tv_hd and tv_sd text views, a title and a line. The tv_hd and
 * tv_sd views are kept as the public tvHd and tvSd fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QualityBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvSd;

  public QualityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHd, TextView tvSd, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHd = tvHd;
    this.tvSd = tvSd;
  }
}
