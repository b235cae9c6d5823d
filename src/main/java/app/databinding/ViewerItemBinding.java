/*
 * Base binding for a viewer list item that exposes the avatar image, the name text and the time
 * text. A subclass maps these views from the inflated layout and passes them to this constructor
 * in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  public ViewerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = ivAvatar;
    this.nameView = tvName;
    this.timeView = tvTime;
  }
}
