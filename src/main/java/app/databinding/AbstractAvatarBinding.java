/*
 * Abstract binding base for a layout with one image view and three text views; it stores only the
 * image view, and the three text view arguments go no further than the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public AbstractAvatarBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView, TextView tvName, TextView tvState, TextView tvRemove) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
