/*
 * Base binding for a card item: it hands the binding component, root view and count to
 * ViewDataBinding and keeps two image views as final public fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

abstract public class CardItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivSelect;

    /**
     * The int argument is passed to ViewDataBinding as its local field count.
     */
    public CardItemBaseBinding(Object bindingComponent, View root, int view, CardView cardView, ImageView cvCover, ImageView ivSelect) {
        super(bindingComponent, root, view);
        this.ivCover = cvCover;
        this.ivSelect = ivSelect;
    }
}
