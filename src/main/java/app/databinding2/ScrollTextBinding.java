/*
 * Abstract base that keeps three TextViews of a scrolling text layout as public fields; the scroll
 * view, two further TextViews and a divider View are taken as arguments but not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    /**
     * Argument order is fixed for subclasses, and only tvTitle, tvSubtitle and tvContent are
     * stored, as titleText, subtitleText and bodyText.
     */
    public ScrollTextBinding(Object component, View body, int fields,
                             NestedScrollView scrollView,
                             TextView tvTitle,
                             TextView tvSubtitle,
                             TextView tvContent,
                             TextView tvBy,
                             TextView tvEnter,
                             View lineSubtitle) {
        super(component, body, fields);
        this.titleText = tvTitle;
        this.subtitleText = tvSubtitle;
        this.bodyText = tvContent;
    }


}
