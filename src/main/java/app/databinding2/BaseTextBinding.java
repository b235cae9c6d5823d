/*
 * Abstract base that passes the binding component, root view and observed-field count up to
 * ViewDataBinding and keeps the two text views it is given as public final fields for subclasses
 * and callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding  {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public BaseTextBinding(Object bindingComponent, View v, int index, TextView firstText, TextView secondText, View divider) {
        super(bindingComponent, v, index);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
