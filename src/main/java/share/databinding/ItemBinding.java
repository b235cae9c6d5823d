package share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an item row's root layout, image and text. Subclasses pass them in the order root, image,
 * title.
 */
public abstract class ItemBinding extends ViewDataBinding{
    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout
        , ImageView ivImage
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = constraintLayout;
        this.imageView = ivImage;
        this.textView = tvTitle;
    }

}
