/*
 * Abstract holder for a RelativeLayout container and two TextViews, name and count. A subclass
 * maps the layout and passes the views to the constructor, which stores each one once in a final
 * public field.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NameCountBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView count;

    public NameCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, TextView name, TextView count) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.name = name;
        this.count = count;
    }
}
