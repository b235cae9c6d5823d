/*
 * Three click adapter names all forward to ClickBindingAdapter.onClickCommand, and requestFocus
 * gains or drops focus from a boolean.
 */
package bindingadapter;

import android.view.View;

import command.BindingCommand;

/** Binding adapters for clicks and focus. */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void bindClickCommand(View view, BindingCommand<View> command) {
        ClickBindingAdapter.onClickCommand(view, command);
    }

    public static void setOnClick(View view, BindingCommand<View> command) {
        ClickBindingAdapter.onClickCommand(view, command);
    }

    public static void setOnClickCommand(View view, BindingCommand<View> command) {
        ClickBindingAdapter.onClickCommand(view, command);
    }

    public static void requestFocus(View view, boolean focus) {
        if (focus) {
            // Making the view focusable in touch mode first lets requestFocus succeed on views not
            // focusable by default. False clears focus instead.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        } else {
            view.clearFocus();
        }
    }
}
