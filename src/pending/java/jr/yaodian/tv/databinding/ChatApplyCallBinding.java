/*
 * Declares the view handles and the two bindable variables for the call-request chat row, plus
 * static ways to obtain an instance. The constructor only stores the six views it receives. The
 * getters return the stored fields, and the abstract setters are left to the subclass. Every
 * inflate and bind overload ends in ViewDataBinding with the chat_apply_call layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.im.viewModel.ChatApplyViewModel;

public abstract class ChatApplyCallBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final BaseImageView avatarView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView senderNameView;
    @NonNull
    public final TextView timeView;
    /**
     * Null until the subclass's setter stores a message; getCallMessage returns it as is.
     */
    @Bindable
    public ApplyCallMessageBeen mCallMessage;
    /**
     * Also null until set, and read back unchanged by getChatApplyViewModel.
     */
    @Bindable
    public ChatApplyViewModel mChatApplyViewModel;

    /**
     * The shown subclass passes 0 for _localFieldCount, then its casts from binding slots in this
     * parameter order. Two neighbours of the same type could be swapped and still compile.
     */
    public ChatApplyCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, BaseImageView avatarView, TextView actionView
        , TextView actionButton, TextView senderNameView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.avatarView = avatarView;
        this.actionView = actionView;
        this.actionButton = actionButton;
        this.senderNameView = senderNameView;
        this.timeView = timeView;
    }

    public abstract void setCallMessage(@Nullable ApplyCallMessageBeen callMessage);

    @Nullable
    public ApplyCallMessageBeen getCallMessage() {
        return mCallMessage;
    }

    public abstract void setChatApplyViewModel(@Nullable ChatApplyViewModel ChatApplyViewModel);

    @Nullable
    public ChatApplyViewModel getChatApplyViewModel() {
        return mChatApplyViewModel;
    }

    @NonNull
    public static ChatApplyCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatApplyCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and attachToRoot false, so the root comes back detached and the caller must
        // add it to a container itself.
        return (ChatApplyCallBinding)ViewDataBinding.inflateInternal(inflater, jr.yaodian.tv.R.layout.chat_apply_call, null, false, _bindingComponent);
    }

    @NonNull
    public static ChatApplyCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatApplyCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root, and the binding is returned
        // either way.
        return (ChatApplyCallBinding)ViewDataBinding.inflateInternal(inflater, jr.yaodian.tv.R.layout.chat_apply_call, root, attachToRoot, _bindingComponent);
    }

    public static ChatApplyCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatApplyCallBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from chat_apply_call; the layout id tells the library
        // which binding to create for it.
        return (ChatApplyCallBinding)bind(_bindingComponent, view, jr.yaodian.tv.R.layout.chat_apply_call);
    }
}
