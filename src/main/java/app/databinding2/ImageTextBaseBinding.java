/*
 * Abstract binding base keeping a text view and a divider view as non-null fields; the concrete
 * subclass supplies them, and the constructor hands the shared arguments to ViewDataBinding first.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView textView;
    @NonNull
    public final View divider;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView textView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.divider = divider;
    }

}
