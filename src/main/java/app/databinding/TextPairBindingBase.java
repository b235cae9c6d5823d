/*
 * Holds a pair of text views as public final fields. The cancelText argument is stored as
 * cancelButton and okText as okButton, so subclasses must pass them in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase extends ViewDataBinding  {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView okButton;

public TextPairBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView cancelText
            , TextView okText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelText;
        this.okButton = okText;
    }

}
