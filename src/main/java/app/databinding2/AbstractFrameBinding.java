/*
 * Exposes the single FrameLayout of a layout as a public final field; FrameBinding supplies it
 * after locating it in the view tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    public AbstractFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }
}
