/*
 * Abstract ViewDataBinding for a row with an avatar, a name and a state text; its constructor
 * forwards the binding component, root and local field count to the superclass, then stores those
 * three views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAvatarNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  public BaseAvatarNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvTip, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivAvatar;
    this.nameText = tvName;
    this.stateText = tvState;
  }
}
