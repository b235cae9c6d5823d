/*
 * Abstract binding for the item_started_remind_list layout: it exposes the nickname text, avatar
 * image and status icon views, and it carries the UserInfoBeen that the row shows. Callers create
 * it through the static inflate overloads or attach it to an already inflated view with bind. The
 * overloads without a component pass DataBindingUtil's default one and end in ViewDataBinding with
 * this layout's id. The generated subclass implements setPoNewUser and decides which views get
 * written.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public abstract class ItemStartedRemindListBinding extends ViewDataBinding {
  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final BaseImageView avatarImage;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Holds the user last given to setPoNewUser; the getter returns it as is, or null if none was
   * ever set.
   */
  @Bindable
  public UserInfoBeen mPoNewUser;

  /**
   * The subclass finds the views and passes them in this order; they stay fixed for the life of
   * the binding.
   */
  public ItemStartedRemindListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nicknameText, BaseImageView avatarImage, ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameText = nicknameText;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
  }

  public abstract void setPoNewUser(@Nullable UserInfoBeen poNewUser);

  @Nullable
  public UserInfoBeen getPoNewUser() {
    return mPoNewUser;
  }

  @NonNull
  public static ItemStartedRemindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStartedRemindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartedRemindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached from any container.
    return ViewDataBinding.<ItemStartedRemindListBinding>inflateInternal(inflater, R.layout.item_started_remind_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemStartedRemindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartedRemindListBinding>inflateInternal(inflater, R.layout.item_started_remind_list, root, attachToRoot, component);
  }

  public static ItemStartedRemindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartedRemindListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, which is what makes the cast to this binding type hold.
    return (ItemStartedRemindListBinding)bind(component, view, R.layout.item_started_remind_list);
  }
}
