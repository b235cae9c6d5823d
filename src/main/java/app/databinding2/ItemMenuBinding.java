/*
 * Base binding for a menu-style row. The constructor passes the component, root and observed-field
 * count to ViewDataBinding and keeps the row's container, icons, info row and two text views in
 * public final fields for subclasses such as ItemCardBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments are matched by position, so subclasses must pass views in exactly this order.
   */
  public ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupLayout, ConstraintLayout container, ImageView icon, ImageView arrow,
      LinearLayout infoRow, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.arrow = arrow;
    this.infoRow = infoRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
