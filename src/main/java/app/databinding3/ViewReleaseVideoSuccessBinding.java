/*
 * Keeps only the release cover ImageView from its layout. The Guideline parameter is accepted but
 * not stored, so subclasses cannot reach it through this type.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewReleaseVideoSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivReleaseCover;
    /**
     * Exposes ivReleaseCover. A subclass passes the guideline first and the cover image second.
     */
    public ViewReleaseVideoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, ImageView ivReleaseCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReleaseCover = ivReleaseCover;
    }
}
