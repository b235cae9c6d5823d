/*
 * Abstract binding for an address book row. It keeps the avatar, alpha, subtitle and nickname
 * views and two variables, a UserInfoBeen friend and a FriendViewModel. Subclasses implement both
 * setters, and the getters return the stored fields. Static inflate and bind factories fill in the
 * default component or a detached parent and pass the layout id to ViewDataBinding.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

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

import jr.yaodian.tv.im.viewModel.FriendViewModel;

public abstract class ItemAddressBookListviewBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView avatarView;

  @NonNull
  public final TextView alphaText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nicknameText;

  /**
   * Written through setFriend; read back unchanged by getFriend.
   */
  @Bindable
  public UserInfoBeen mFriend;

  /**
   * Written through setFriendViewModel; read back unchanged by getFriendViewModel.
   */
  @Bindable
  public FriendViewModel mFriendViewModel;

  /**
   * The views arrive in the order avatar, alpha, subtitle, nickname. A subclass passes them from
   * its own bindings slots, so reordering these parameters means changing that call too.
   */
  public ItemAddressBookListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseImageView avatarView, TextView alphaText, TextView subtitleText,
      TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.alphaText = alphaText;
    this.subtitleText = subtitleText;
    this.nicknameText = nicknameText;
  }

  public abstract void setFriend(@Nullable UserInfoBeen friend);

  @Nullable
  public UserInfoBeen getFriend() {
    return mFriend;
  }

  public abstract void setFriendViewModel(@Nullable FriendViewModel friendViewModel);

  @Nullable
  public FriendViewModel getFriendViewModel() {
    return mFriendViewModel;
  }

  @NonNull
  public static ItemAddressBookListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBookListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate and bind overload here uses the same id R.layout.item_address_book_listview, and they must stay equal.
    return (ItemAddressBookListviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address_book_listview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBookListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBookListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return (ItemAddressBookListviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address_book_listview, null, false, component);
  }

  public static ItemAddressBookListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBookListviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so a binding of another class here throws
    // ClassCastException.
    return (ItemAddressBookListviewBinding)bind(component, view, R.layout.item_address_book_listview);
  }
}
