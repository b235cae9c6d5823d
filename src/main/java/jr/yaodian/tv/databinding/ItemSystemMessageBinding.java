/*
 * Keeps the title, time and expandable content views of the item_system_message layout together
 * with the MessageEntity shown there. Its static factories inflate that layout or bind an existing
 * view, and all of them end in inflateInternal or bind with the same layout id. A subclass
 * implements setMessage and fills the views.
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

import com.common.widget.expandTextview.ExpandableTextView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.message.MessageEntity;

public abstract class ItemSystemMessageBinding extends ViewDataBinding {
    @Bindable
    protected MessageEntity mMessage;

    public final ExpandableTextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * tvContent is typed as ExpandableTextView rather than a plain TextView, so callers get that
     * type directly.
     */
    protected ItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView tvContent, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    public abstract void setMessage(@Nullable MessageEntity message);

    public MessageEntity getMessage() {
        return mMessage;
    }

    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the row is returned without being
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, root, attachToRoot, component);
    }
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, null, false, component);
    }
    public static ItemSystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from item_system_message; the cast relies on that layout id.
        return (ItemSystemMessageBinding)bind(component, view, R.layout.item_system_message);
    }
}
