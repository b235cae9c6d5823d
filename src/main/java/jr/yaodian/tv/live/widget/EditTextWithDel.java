package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The quick-text dialog's input field (legacy version). The dialog's binding only places it: an
 * edit field.
 */
public class EditTextWithDel extends AppCompatEditText {
    public EditTextWithDel(Context context) {
        super(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
