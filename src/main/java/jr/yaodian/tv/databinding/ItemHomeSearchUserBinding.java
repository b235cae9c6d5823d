/*
 * Describes a search result row for a user: avatar, name, rural line, follow label and a divider.
 * One UserInfoEntity variable drives the row. setUserInfo is abstract, and the implementing
 * subclass stores the value, flags it dirty and schedules a rebind that fills the views. Static
 * inflate and bind methods create the binding from item_home_search_user, with or without an
 * explicit component.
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

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.login.UserInfoEntity;

public abstract class ItemHomeSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRural;

  @NonNull
  public final View viewLine;

  /**
   * Holds the current user for the row; it may be null, and the implementation then binds empty
   * text.
   */
  @Bindable
  protected UserInfoEntity mUserInfo;

  protected ItemHomeSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvFollow, TextView tvName, TextView tvRural, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvRural = tvRural;
    this.viewLine = viewLine;
  }

  /**
   * Implementations must update mUserInfo and trigger a rebind; the getter below only reads the
   * field back.
   */
  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    // Returns whatever was last set, without copying it, and null before the first call to set.
    return mUserInfo;
  }

  @NonNull
  public static ItemHomeSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the one-argument form, both using the
    // item_home_search_user layout id.
    return ViewDataBinding.<ItemHomeSearchUserBinding>inflateInternal(inflater, R.layout.item_home_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSearchUserBinding>inflateInternal(inflater, R.layout.item_home_search_user, null, false, component);
  }

  public static ItemHomeSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view; it only fits views inflated from
    // item_home_search_user.
    return (ItemHomeSearchUserBinding)bind(component, view, R.layout.item_home_search_user);
  }
}
