/*
 * Exposes a title, a subtitle and a ViewPager2 from a layout as public final fields that a
 * subclass sets once through its constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractPagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewPager2 pager;

    public AbstractPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout container, Guideline guidelineBottom, TextView titleText, TextView subtitleText,
                                ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields take the third, fourth and fifth view arguments in that order, so a subclass
        // must pass the title, subtitle and pager in those positions.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }
}
