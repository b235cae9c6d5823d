/*
 * Exposes the views of a video card (the card, its container, four images and five texts) as
 * public final fields, so callers can fill them without searching the tree. A subclass such as
 * VideoItemBinding locates the views and passes them in once. The constructor stores each argument
 * in the field of the same name, so argument order fixes which view each field points at.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractVideoCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView viewCountText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    public AbstractVideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardView card, ConstraintLayout container, ImageView coverImage, ImageView avatarImage, ImageView playIcon,
                                    ImageView moreIcon, TextView titleText, TextView durationText, TextView viewCountText, TextView nameText,
                                    TextView dateText) {
        // The first three arguments belong to ViewDataBinding: the binding component, the root
        // view and the count of observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.container = container;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.durationText = durationText;
        this.viewCountText = viewCountText;
        this.nameText = nameText;
        this.dateText = dateText;
    }
}
