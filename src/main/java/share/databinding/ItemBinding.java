/*
 * Exposes the container layout, avatar image and text view of a list item layout as final fields
 * that a subclass fills from the inflated view tree; no binding variables are declared here.
 */
package share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding{
    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView textView;

    /**
     * Stores each view under its public field name, which differs from its parameter name.
     */
    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout
        , ImageView ivImage
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = constraintLayout;
        this.ivAvatar = ivImage;
        this.textView = tvTitle;
    }

}
