/*
 * Exposes one ImageView of a layout as a public final field, assigned once by a subclass through
 * the constructor and never replaced.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    public AbstractImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
