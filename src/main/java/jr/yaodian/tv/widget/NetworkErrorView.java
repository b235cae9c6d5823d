/*
 * Shows a network error panel whose click handling comes from data binding: the bindingCommand
 * attribute passes a BindingCommand into clickCommand, and the inflated layout gets this view as
 * its variable.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import command.BindingCommand;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewNetworkErrorBinding;

public class NetworkErrorView extends FrameLayout {
    public ViewNetworkErrorBinding binding;

    public NetworkErrorView(@NonNull Context context) {
        this(context, null);
    }

    public NetworkErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_network_error, this, true);
        // Hands this view to the layout's binding so the layout's expressions can reach its
        // fields, clickCommand among them.
        binding.setErrorView(this);
    }


    public BindingCommand<View> clickCommand;

    public void setClickCommand(BindingCommand<View> command) {
        clickCommand = command;
    }


    @BindingAdapter(value = "bindingCommand", requireAll = false)
    public static void bindClickCommand(NetworkErrorView view, BindingCommand<View> clickCommand) {
        // A null command is ignored, so a command set earlier stays in place.
        if (clickCommand != null) {
            view.setClickCommand(clickCommand);
        }

    }

}
