/*
 * Abstract binding base that exposes one ImageView as the final field icon, set once in the
 * constructor after ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageContainerBinding extends ViewDataBinding {
    public ImageContainerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    @NonNull
    public final android.widget.ImageView icon;
}
