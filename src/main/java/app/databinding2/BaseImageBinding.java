/*
 * Abstract base that passes the binding component, root view and observed-field count (index) up
 * to ViewDataBinding. It keeps a ConstraintLayout, two image views and a bottom LinearLayout as
 * public final fields, so subclasses and callers reach those views directly. A subclass must pass
 * its views in this constructor's argument order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayout bottomBar;

    public BaseImageBinding(Object bindingComponent, View v, int index, ConstraintLayout constraintLayout, ImageView imageView, ImageView navigationView, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, v, index);
        this.container = constraintLayout;
        this.firstImage = imageView;
        this.secondImage = navigationView;
        this.bottomBar = linearLayout;
    }
}
