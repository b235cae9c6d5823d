/*
 * Passes an edit field's whole text to a BindingCommand after each change; the before-change and
 * on-change callbacks do nothing.
 */
package bindingadapter;

import android.text.Editable;
import android.text.TextWatcher;

import command.BindingCommand;

/** Hands each change of an edit field's text to a bound command. */
public class CommandTextWatcher implements TextWatcher {
    private final BindingCommand<String> command;

    public CommandTextWatcher(BindingCommand<String> command) {
        this.command = command;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The command may be null, and then edits are ignored instead of failing.
        if (command != null) {
            command.execute(s.toString());
        }
    }
}
