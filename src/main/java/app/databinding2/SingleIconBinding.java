/*
 * Abstract base that keeps the single ImageView of its layout as iconView and passes its other
 * arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    public SingleIconBinding(Object component, View body, int fields,
                             ImageView ivIcon) {
        super(component, body, fields);
        this.iconView = ivIcon;
    }


}
