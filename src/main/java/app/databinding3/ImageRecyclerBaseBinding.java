/*
 * Base binding that holds a cover ImageView and a RecyclerView for subclasses; only these two
 * views are kept.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView coverImage;

    /**
     * The views arrive already looked up by the subclass, and the field count goes straight to
     * ViewDataBinding.
     */
    public ImageRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, RecyclerView list, TextView view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.list = list;
    }
}
