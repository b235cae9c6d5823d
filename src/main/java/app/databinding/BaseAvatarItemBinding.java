/*
 * Abstract ViewDataBinding, extended by RemoveBannedItemBinding, that forwards the component, root
 * and local field count to the superclass and keeps the avatar ImageView as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  public BaseAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvRemoveBanned, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivAvatar;
  }
}
