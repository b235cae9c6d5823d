package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ReleaseCoverBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivReleaseCover;
    /**
     * Exposes ivReleaseCover. A subclass passes the guideline first and the cover image second.
     */
    public ReleaseCoverBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, ImageView ivReleaseCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReleaseCover = ivReleaseCover;
    }
}
