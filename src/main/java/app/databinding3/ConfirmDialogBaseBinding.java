/*
 * Base binding for a confirm dialog layout; it forwards the binding component, root and local
 * field count to ViewDataBinding and keeps two text views as final public fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ConfirmDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    public ConfirmDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textConfirm, TextView textContent, TextView textTitle, View viewHorizontal) {
        super(bindingComponent, root, localFieldCount);
        this.tvConfirm = textConfirm;
        this.tvTitle = textContent;
    }

}
