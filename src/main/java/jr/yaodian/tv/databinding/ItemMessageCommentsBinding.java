/*
 * Describes a comment notification row: avatar, name, comment text, time, a cover image and a
 * divider. The row is driven by one MessageEntity variable. setMessage is abstract; the subclass
 * stores the message, marks it dirty and requests a rebind, which maps its fields onto the views.
 * The static inflate and bind methods build the binding from item_message_comments, with the
 * default or an explicit component.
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

public abstract class ItemMessageCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * The message shown by the row; it may be null, and the views are then bound with empty values.
   */
  @Bindable
  protected MessageEntity mMessage;

  protected ItemMessageCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivCover, TextView tvComment, TextView tvName, TextView tvTime,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  /**
   * The implementation must store the message and schedule a rebind, otherwise the views keep
   * showing the previous message.
   */
  public abstract void setMessage(@Nullable MessageEntity message);

  @Nullable
  public MessageEntity getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_comments, attaching the result to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMessageCommentsBinding>inflateInternal(inflater, R.layout.item_message_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemMessageCommentsBinding>inflateInternal(inflater, R.layout.item_message_comments, null, false, component);
  }

  public static ItemMessageCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_message_comments for the cast to this binding type to hold.
    return (ItemMessageCommentsBinding)bind(component, view, R.layout.item_message_comments);
  }
}
