/*
 * Holds the address and location text views of a location item, each set once from a constructor
 * argument.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LocationItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  /**
   * Both arguments are TextViews, so passing tvLocation first would compile but swap the two
   * fields.
   */
  public LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
  }
}
