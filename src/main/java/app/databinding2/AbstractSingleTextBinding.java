/*
 * Exposes one TextView of a layout as a public final field, filled by a subclass through the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public AbstractSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView name, TextView date, View bar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field takes the first view argument, the one named name.
        this.textView = name;
    }
}
