/*
 * Keeps the cancel and confirm text views of a two-button layout as public final fields, which a
 * subclass such as DialogButtonsBinding passes in after the library has located them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBindingBase extends ViewDataBinding  {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

public ButtonPairBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView cancelButton
            , TextView confirmButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

}
