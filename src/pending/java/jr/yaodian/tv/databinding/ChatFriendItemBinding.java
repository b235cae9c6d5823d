/*
 * Declares the view handles for a private message row, its three bindable values, and static
 * factories. The views are: left and right LinearLayout containers, three avatar views, an
 * EmotionTextView for content, an image view inside a FrameLayout, a LargeEmojiImageView, a plain
 * bubble view, and time, name, date and send-status text views with a status icon. The bindable
 * values are the chat view model, the message and a show-time flag. The constructor stores the
 * fifteen views in the order given, the getters return the stored values, and the setters stay
 * abstract. Every inflate and bind overload reaches ViewDataBinding with the chat_friend_item
 * layout, using DataBindingUtil's default component when none is passed.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import jr.yaodian.tv.im.viewModel.ChatViewModel;

public abstract class ChatFriendItemBinding extends ViewDataBinding {
    @NonNull
    public final BaseImageView leftAvatarView;
    @NonNull
    public final BaseImageView rightAvatarView;
    @NonNull
    public final EmotionTextView contentView;
    @NonNull
    public final BaseImageView imageView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bubbleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final BaseImageView avatarView;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final LargeEmojiImageView emojiView;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView sendStatusView;
    @Bindable
    public ChatViewModel mChatViewModel;
    @Bindable
    public PrivateMessageBeen mMessage;
    /**
     * Primitive, so it is false until setShowTime is called and getShowTime can never return null.
     */
    @Bindable
    public boolean mShowTime;

    /**
     * The fifteen views must come in exactly this order. Several neighbours share a type, such as
     * the avatar views or the text views, so a swap would compile but store the wrong view in a
     * field.
     */
    public ChatFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseImageView leftAvatarView, BaseImageView rightAvatarView, EmotionTextView contentView
        , BaseImageView imageView, View bubbleView, TextView timeView
        , BaseImageView avatarView, LinearLayout leftContainer, ImageView statusIcon
        , LargeEmojiImageView emojiView, LinearLayout rightContainer, FrameLayout imageContainer
        , TextView nameView, TextView dateView, TextView sendStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftAvatarView = leftAvatarView;
        this.rightAvatarView = rightAvatarView;
        this.contentView = contentView;
        this.imageView = imageView;
        this.bubbleView = bubbleView;
        this.timeView = timeView;
        this.avatarView = avatarView;
        this.leftContainer = leftContainer;
        this.statusIcon = statusIcon;
        this.emojiView = emojiView;
        this.rightContainer = rightContainer;
        this.imageContainer = imageContainer;
        this.nameView = nameView;
        this.dateView = dateView;
        this.sendStatusView = sendStatusView;
    }

    public abstract void setChatViewModel(@Nullable ChatViewModel ChatViewModel);

    @Nullable
    public ChatViewModel getChatViewModel() {
        return mChatViewModel;
    }

    public abstract void setMessage(@Nullable PrivateMessageBeen message);

    @Nullable
    public PrivateMessageBeen getMessage() {
        return mMessage;
    }

    /**
     * Takes a primitive, so unlike the other two setters it cannot reset its value to null.
     */
    public abstract void setShowTime(boolean showTime);

    public boolean getShowTime() {
        return mShowTime;
    }

    @NonNull
    public static ChatFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and attachToRoot false, so the returned root is detached and must be added to
        // a container by the caller.
        return (ChatFriendItemBinding)ViewDataBinding.inflateInternal(inflater, jr.yaodian.tv.R.layout.chat_friend_item, null, false, _bindingComponent);
    }

    @NonNull
    public static ChatFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the new view is added to root, and the binding is returned in
        // both cases.
        return (ChatFriendItemBinding)ViewDataBinding.inflateInternal(inflater, jr.yaodian.tv.R.layout.chat_friend_item, root, attachToRoot, _bindingComponent);
    }

    public static ChatFriendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFriendItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from chat_friend_item rather than inflating a new one.
        return (ChatFriendItemBinding)bind(_bindingComponent, view, jr.yaodian.tv.R.layout.chat_friend_item);
    }
}
