package app.core.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The legacy one-line input dialog (used by the consumption records' date
 * fields): a text field that starts with the given content and a confirm button, which hands
 * the text to the listener and closes the dialog.
 */
public class InputDialog extends Dialog {
    public interface OnConfirmListener {
        void onConfirm(String content);
    }

    private final EditText editText;
    private OnConfirmListener onConfirmListener;

    public InputDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (onConfirmListener != null) onConfirmListener.onConfirm(editText.getText().toString());
            dismiss();
        });
        layout.addView(editText);
        layout.addView(confirm);
        setContentView(layout);
    }

    public void setContent(String content) {
        editText.setText(content);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }
}
