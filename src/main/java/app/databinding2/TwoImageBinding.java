/*
 * Declares typed, non-null references to a root ConstraintLayout and a left and right image view,
 * stored once by the constructor after passing the root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;

    public TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView leftImage,
        ImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
