/*
 * Base binding for the release cover layout; it keeps the cover image and release text view as
 * final public fields, each set once in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

abstract public class ReleaseCoverBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRelease;

    @NonNull
    public final ImageView ivReleaseCover;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the two views are stored as given.
     */
    public ReleaseCoverBaseBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, ImageView ivReleaseCover, TextView tvRelease) {
        super(bindingComponent, root, localFieldCount);
        this.ivReleaseCover = ivReleaseCover;
        this.tvRelease = tvRelease;
    }

}
