/*
 * Base binding that exposes the icon and two text views of an icon-and-text layout, filled from
 * the views a subclass maps and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, TextView tvSubTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivIcon;
    this.titleView = tvTitle;
    // subtitleView is taken from the last argument, tvValue.
    this.subtitleView = tvValue;
  }
}
