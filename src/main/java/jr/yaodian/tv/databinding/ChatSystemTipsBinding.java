/*
 * Declares the binding for the chat_system_tips layout: it holds the tipsText view and a
 * PrivateMessageBeen variable, and offers static factories that inflate the layout or bind an
 * already inflated view. Every factory routes to ViewDataBinding.inflateInternal or bind with
 * R.layout.chat_system_tips. The variable setter is abstract, so a concrete subclass decides what
 * a new message does.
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

import com.zalnelor.im.been.PrivateMessageBeen;

import jr.yaodian.tv.R;

public abstract class ChatSystemTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipsText;
    /**
     * Backing field for the bindable message; getMessage reads it, while only the subclass setter
     * writes it.
     */
    @Bindable
    public PrivateMessageBeen mMessage;

    public ChatSystemTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsText = tipsText;
    }

    public abstract void setMessage(@Nullable PrivateMessageBeen message);

    @Nullable
    public PrivateMessageBeen getMessage() {
        return mMessage;
    }

    /**
     * Passing a root with attachToRoot true adds the inflated layout to that root; with false the
     * root only supplies layout parameters.
     */
    @NonNull
    public static ChatSystemTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatSystemTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatSystemTipsBinding>inflateInternal(inflater, R.layout.chat_system_tips, root, attachToRoot, component);
    }
    @NonNull
    public static ChatSystemTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatSystemTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatSystemTipsBinding>inflateInternal(inflater, R.layout.chat_system_tips, null, false, component);
    }
    /**
     * The view must be the root of an inflated chat_system_tips layout, because the result is cast
     * to this type.
     */
    public static ChatSystemTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatSystemTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatSystemTipsBinding)bind(component, view, R.layout.chat_system_tips);
    }
}
