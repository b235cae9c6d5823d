package bindingadapter;

import android.view.View;

import command.BindingCommand;

/** Binding adapters that pass a view's clicks to a bound command. */
public final class ClickCommandAdapter {
    private ClickCommandAdapter() {
    }

    public static void onClickCommand(View view, BindingCommand<View> command) {
        ClickBindingAdapter.onClickCommand(view, command);
    }

    public static void setClickCommand(View view, BindingCommand<View> command) {
        ClickBindingAdapter.onClickCommand(view, command);
    }
}
