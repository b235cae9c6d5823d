/*
 * Declares the views and bound values of the chat row for the user's own message, and the ways to
 * create one. The inflate overloads build the chat_me_item layout and bind attaches to an existing
 * view, each going through ViewDataBinding with the default binding component unless one is given.
 * The constructor only stores the views it is handed. The three abstract setters are left to a
 * concrete subclass, while the getters return the stored fields directly.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelor.emoji.widget.EmotionTextView;
import com.zalnelor.emoji.widget.LargeEmojiImageView;
import com.zalnelor.im.been.PrivateMessageBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.im.viewModel.ChatViewModel;

public abstract class ChatMeItemBinding extends ViewDataBinding {
  /**
   * Stores the views handed in by the concrete binding, whose array constructor must pass them in
   * exactly this parameter order; _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  public ChatMeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView imageMessageView, BaseImageView avatarView, BaseImageView pictureView,
      EmotionTextView textMessageView, BaseImageView placeholderImage,
      LinearLayout stickerContainer, FrameLayout bubbleFrame, BaseImageView thumbnailView,
      LargeEmojiImageView emojiView, TextView timeView, ProgressBar sendProgress,
      TextView nameView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMessageView = imageMessageView;
    this.avatarView = avatarView;
    this.pictureView = pictureView;
    this.textMessageView = textMessageView;
    this.placeholderImage = placeholderImage;
    this.stickerContainer = stickerContainer;
    this.bubbleFrame = bubbleFrame;
    this.thumbnailView = thumbnailView;
    this.emojiView = emojiView;
    this.timeView = timeView;
    this.sendProgress = sendProgress;
    this.nameView = nameView;
    this.statusView = statusView;
  }

  @NonNull
  public final BaseImageView imageMessageView;

  @NonNull
  public final BaseImageView avatarView;

  @NonNull
  public final BaseImageView pictureView;

  @NonNull
  public final EmotionTextView textMessageView;

  @NonNull
  public final BaseImageView placeholderImage;

  @NonNull
  public final LinearLayout stickerContainer;

  @NonNull
  public final FrameLayout bubbleFrame;

  @NonNull
  public final BaseImageView thumbnailView;

  @NonNull
  public final LargeEmojiImageView emojiView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  /**
   * Source of the isInLive state and the click commands. Set it through setChatViewModel:
   * assigning the public field directly marks nothing dirty, so no rebind follows.
   */
  @Bindable
  public ChatViewModel mChatViewModel;

  /**
   * Read by the concrete binding through its IMMessageBeen supertype; may be null.
   */
  @Bindable
  public PrivateMessageBeen mMessage;

  /**
   * When false, the time text is hidden.
   */
  @Bindable
  public boolean mShowTime;

  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    return mChatViewModel;
  }

  public abstract void setMessage(@Nullable PrivateMessageBeen message);

  @Nullable
  public PrivateMessageBeen getMessage() {
    return mMessage;
  }

  public abstract void setShowTime(boolean showTime);

  public boolean getShowTime() {
    return mShowTime;
  }

  /**
   * Uses the default component from DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ChatMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ChatMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates chat_me_item through ViewDataBinding with the given component.
   */
  @NonNull
  @Deprecated
  public static ChatMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMeItemBinding>inflateInternal(inflater, R.layout.chat_me_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMeItemBinding>inflateInternal(inflater, R.layout.chat_me_item, null, false, component);
  }

  /**
   * Binds a view already inflated from chat_me_item, using the default component.
   */
  public static ChatMeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMeItemBinding)bind(component, view, R.layout.chat_me_item);
  }
}
