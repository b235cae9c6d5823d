/*
 * Abstract binding for the item_friend_list layout. It holds a name TextView, a BaseImageView and
 * one bindable UserInfoBeen variable. The abstract setPoNewUser is how a user is supplied, and
 * getPoNewUser reads back the stored field. All static inflate and bind methods resolve
 * R.layout.item_friend_list through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public abstract class ItemFriendListBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final BaseImageView headImage;

  @Bindable
  public UserInfoBeen mPoNewUser;

  /**
   * Views arrive in the order nameText, headImage, and are stored as final fields.
   */
  public ItemFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, BaseImageView headImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.headImage = headImage;
  }

  /**
   * Subclasses implement the storing of the user and the update of the views.
   */
  public abstract void setPoNewUser(@Nullable UserInfoBeen PoNewUser);

  @Nullable
  public UserInfoBeen getPoNewUser() {
    return mPoNewUser;
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendListBinding>inflateInternal(inflater, R.layout.item_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<ItemFriendListBinding>inflateInternal(inflater, R.layout.item_friend_list, null, false, component);
  }

  public static ItemFriendListBinding bind(@NonNull View view) {
    // The view must be the root of an item_friend_list layout for a binding to be produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendListBinding)bind(component, view, R.layout.item_friend_list);
  }
}
