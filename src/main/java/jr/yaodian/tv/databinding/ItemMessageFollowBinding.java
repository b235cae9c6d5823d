/*
 * Describes a follow notification row: avatar, name, rural line, follow label, time and a divider.
 * The row is bound from one MessageEntity variable through the abstract setMessage, and getMessage
 * returns what was stored. As in the other row bindings, inflate and bind produce the binding from
 * item_message_follow, forwarding the default component when none is given.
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
import jr.yaodian.tv.data.model.message.MessageEntity;

public abstract class ItemMessageFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRural;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Holds the message for this row; it starts as null and changes only through setMessage in a
   * subclass.
   */
  @Bindable
  protected MessageEntity mMessage;

  protected ItemMessageFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvFollow, TextView tvName, TextView tvRural, TextView tvTime,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvRural = tvRural;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  /**
   * A subclass stores the value in mMessage and refreshes the views from it.
   */
  public abstract void setMessage(@Nullable MessageEntity message);

  @Nullable
  public MessageEntity getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation uses item_message_follow; the root and attach flag are passed on unchanged.
    return ViewDataBinding.<ItemMessageFollowBinding>inflateInternal(inflater, R.layout.item_message_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ItemMessageFollowBinding>inflateInternal(inflater, R.layout.item_message_follow, null, false, component);
  }

  public static ItemMessageFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_message_follow and casts it to
    // this type.
    return (ItemMessageFollowBinding)bind(component, view, R.layout.item_message_follow);
  }
}
