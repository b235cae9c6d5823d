/*
 * Holds typed references to the close icon, open layout and self text of an inflated title layout,
 * filled once by the concrete subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final TextView selfText;

  public TitleOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, LinearLayout openLayout, TextView selfText, TextView titleText,
      View lineView) {
    // The fields are final, so these three views stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.openLayout = openLayout;
    this.selfText = selfText;
  }
}
