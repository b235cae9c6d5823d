/*
 * Declares the view handles and two bindable variables for the friend-request chat row: a
 * chat-apply view model and a friend-request message. It also offers static factories. The
 * constructor only stores the five views it receives. The getters return the stored fields, and
 * the subclass implements the abstract setters. Every inflate and bind overload reaches
 * ViewDataBinding with the chat_apply_friend layout, and the overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelor.im.been.ApplyFriendMessageBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.im.viewModel.ChatApplyViewModel;

public abstract class ChatApplyFriendBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final BaseImageView avatarView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView senderNameView;
    @NonNull
    public final TextView timeView;
    /**
     * Null until the subclass's setter runs; getChatApplyViewModel returns it unchanged.
     */
    @Bindable
    public ChatApplyViewModel mChatApplyViewModel;
    /**
     * Also null until set, and read back as is by getFriendMessage.
     */
    @Bindable
    public ApplyFriendMessageBeen mFriendMessage;

    /**
     * Views arrive already resolved and cast, in the order the subclass passes its slots: barrier,
     * avatar, status, sender name, time.
     */
    public ChatApplyFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, BaseImageView avatarView, TextView statusView
        , TextView senderNameView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.avatarView = avatarView;
        this.statusView = statusView;
        this.senderNameView = senderNameView;
        this.timeView = timeView;
    }

    public abstract void setChatApplyViewModel(@Nullable ChatApplyViewModel ChatApplyViewModel);

    @Nullable
    public ChatApplyViewModel getChatApplyViewModel() {
        return mChatApplyViewModel;
    }

    public abstract void setFriendMessage(@Nullable ApplyFriendMessageBeen friendMessage);

    @Nullable
    public ApplyFriendMessageBeen getFriendMessage() {
        return mFriendMessage;
    }

    @NonNull
    public static ChatApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatApplyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and attachToRoot false: the root comes back detached, and no parent layout
        // params are applied to it.
        return (ChatApplyFriendBinding)ViewDataBinding.inflateInternal(inflater, jr.yaodian.tv.R.layout.chat_apply_friend, null, false, _bindingComponent);
    }

    @NonNull
    public static ChatApplyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatApplyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root, and the binding is returned
        // either way.
        return (ChatApplyFriendBinding)ViewDataBinding.inflateInternal(inflater, jr.yaodian.tv.R.layout.chat_apply_friend, root, attachToRoot, _bindingComponent);
    }

    public static ChatApplyFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatApplyFriendBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from chat_apply_friend instead of inflating a new one.
        return (ChatApplyFriendBinding)bind(_bindingComponent, view, jr.yaodian.tv.R.layout.chat_apply_friend);
    }
}
