/*
 * Abstract base for a user-card binding that keeps an image view, a title text view and a subtitle
 * text view as public final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserCardBaseBinding extends ViewDataBinding  {

  /**
   * Views are matched by position, so a subclass must pass the image first and the text views in
   * the order declared here.
   */
  public UserCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView imageView
, TextView titleView
, TextView subTitleView
, TextView subtitleView
) {
    super(_bindingComponent, _root, _localFieldCount);

          this.imageView = imageView;
          this.titleView = titleView;
          this.subtitleView = subtitleView;
  }
@NonNull
  public final ImageView imageView;
@NonNull
  public final TextView titleView;
@NonNull
  public final TextView subtitleView;
}
