/*
 * Abstract binding for a call chat message list item. It holds the avatar image, item layout,
 * content text and a CallChatMessageView. It also holds two variables: a
 * CallChatMessageView.ContentListener and a CallChatMessageBeen message. Subclasses implement both
 * setters, and the getters return the stored fields. Static inflate and bind factories fill in the
 * default component or a detached parent and hand the layout id to ViewDataBinding.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelor.im.been.CallChatMessageBeen;

import jr.yaodian.tv.connection.widget.CallChatMessageView;

public abstract class ItemCallChatMessageListviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CallChatMessageView chatView;

  /**
   * Written only through the abstract setCallChatViewListener; getCallChatViewListener returns it
   * unchanged.
   */
  @Bindable
  public CallChatMessageView.ContentListener mCallChatViewListener;

  /**
   * Written only through the abstract setMessage; getMessage returns it unchanged.
   */
  @Bindable
  public CallChatMessageBeen mMessage;

  /**
   * Views arrive in the order avatar image, item layout, content text, chat view, and a subclass
   * must pass them in that order.
   */
  public ItemCallChatMessageListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, LinearLayout itemLayout, TextView contentText,
      CallChatMessageView chatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.itemLayout = itemLayout;
    this.contentText = contentText;
    this.chatView = chatView;
  }

  public abstract void setCallChatViewListener(
      @Nullable CallChatMessageView.ContentListener callChatViewListener);

  @Nullable
  public CallChatMessageView.ContentListener getCallChatViewListener() {
    return mCallChatViewListener;
  }

  public abstract void setMessage(@Nullable CallChatMessageBeen message);

  @Nullable
  public CallChatMessageBeen getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemCallChatMessageListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallChatMessageListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate and bind overload here uses the same id R.layout.item_call_chat_message_listview, and they must stay equal.
    return (ItemCallChatMessageListviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_call_chat_message_listview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallChatMessageListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallChatMessageListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is inflated detached.
    return (ItemCallChatMessageListviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_call_chat_message_listview, null, false, component);
  }

  public static ItemCallChatMessageListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallChatMessageListviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so a binding of another class here throws
    // ClassCastException.
    return (ItemCallChatMessageListviewBinding)bind(component, view, R.layout.item_call_chat_message_listview);
  }
}
