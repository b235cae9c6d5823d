/*
 * Abstract binding holding the avatar and live image views and the fans, hot and hot-tip text
 * views. A subclass looks the views up and passes them in, and the constructor keeps each one in
 * its matching final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveCardBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotTip;

  public LiveCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivLive, TextView tvFans, TextView tvHot, TextView tvHotTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLive = ivLive;
    this.tvFans = tvFans;
    this.tvHot = tvHot;
    this.tvHotTip = tvHotTip;
  }
}
