/*
 * Holds the icon image view and the title text view of item_live_more as public final fields, set
 * once by the constructor that IconTitleBinding calls with its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout item_live_more: the views its IconTitleBinding binds.
 */
public abstract class IconTitleBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected IconTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
