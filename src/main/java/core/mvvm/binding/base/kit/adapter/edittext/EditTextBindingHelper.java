package core.mvvm.binding.base.kit.adapter.edittext;

import android.widget.EditText;

import command.BindingCommand;

/**
 * A binding adapter of the legacy city picker's search field (used by the
 * activity_change_provinces binding): the command is told whether the field has the focus.
 */
public final class EditTextBindingHelper {
    private EditTextBindingHelper() {
    }

    public static void bindCommand(EditText view, BindingCommand<Boolean> command) {
        view.setOnFocusChangeListener(command == null ? null : (v, hasFocus) -> command.execute(hasFocus));
    }
}
