/*
 * Abstract binding base that gives typed, non-null access to a card's root ConstraintLayout, three
 * image views and three text views. A concrete subclass maps the inflated views and passes them
 * in, and the constructor forwards the shared arguments to ViewDataBinding before storing each
 * view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardThreeTextBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public CardThreeTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage
        , ImageView thirdImage, TextView firstText, TextView secondText, TextView thirdText) {
        // _localFieldCount sets how many observable slots ViewDataBinding reserves for change
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
