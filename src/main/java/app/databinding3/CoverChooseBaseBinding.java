/*
 * Base binding for a cover choice item; it keeps the cover image and the name and count text views
 * as final fields, each set once in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class CoverChooseBaseBinding extends ViewDataBinding {


    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final ImageView ivCover;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged.
     */
    public CoverChooseBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCover, TextView tvCount, TextView tvName, View viewCase) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

}
