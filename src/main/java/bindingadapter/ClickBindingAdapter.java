package bindingadapter;

import android.view.View;

import command.BindingCommand;

/** Binding adapters that pass a view's clicks to the command a layout binds to it; a null command clears the listener. */
public final class ClickBindingAdapter {
    private ClickBindingAdapter() {
    }

    public static void onClickCommand(View view, BindingCommand<View> command) {
        view.setOnClickListener(command == null ? null : command::execute);
    }

    public static void setOnClickCommand(View view, BindingCommand<View> command) {
        onClickCommand(view, command);
    }

    public static void bindClick(View view, BindingCommand<View> command) {
        onClickCommand(view, command);
    }

    public static void bindCommand(View view, BindingCommand<View> command) {
        onClickCommand(view, command);
    }

    public static void setClickCommand(View view, BindingCommand<View> command) {
        onClickCommand(view, command);
    }

    public static void bindClickCommand(View view, BindingCommand<View> command) {
        onClickCommand(view, command);
    }
}
