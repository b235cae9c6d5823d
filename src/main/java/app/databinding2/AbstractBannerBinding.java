/*
 * Exposes the views of a layout holding two banners, two panels, two boxes, a list, an image and
 * text as public final fields, so callers reach them without searching the tree. A subclass
 * locates the views and passes them once through the constructor. Because the fields are final, a
 * binding always refers to the views of the tree it was built from.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class AbstractBannerBinding extends ViewDataBinding {

    @NonNull
    public final Banner topBanner;

    @NonNull
    public final Banner bottomBanner;

    @NonNull
    public final ConstraintLayout leftPanel;

    @NonNull
    public final ConstraintLayout rightPanel;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout leftBox;

    @NonNull
    public final LinearLayout rightBox;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView moreText;

    public AbstractBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Banner banner, Banner bottomBanner, ConstraintLayout container, ConstraintLayout container2,
                                 FrameLayout frame, Guideline guideline, ImageView image, LinearLayout leftBox, LinearLayout rightBox,
                                 RecyclerView list, TextView textView, TextView textView2, TextView moreText) {
        // The first three arguments go straight to ViewDataBinding: the optional binding
        // component, the root view, and the number of observable fields the binding will track.
        super(_bindingComponent, _root, _localFieldCount);
        // Positions, not names, decide the fields: banner fills topBanner, container fills
        // leftPanel and container2 fills rightPanel.
        this.topBanner = banner;
        this.bottomBanner = bottomBanner;
        this.leftPanel = container;
        this.rightPanel = container2;
        this.frame = frame;
        this.image = image;
        this.leftBox = leftBox;
        this.rightBox = rightBox;
        this.list = list;
        this.titleText = textView;
        this.moreText = moreText;
    }
}
