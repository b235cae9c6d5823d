/*
 * Base binding for a list item layout that exposes its avatar image, name text and position text;
 * a subclass maps these views from the inflated layout and passes them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FollowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView positionView;

  public FollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivFollow, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = ivAvatar;
    this.nameView = tvName;
    this.positionView = tvPosition;
  }
}
