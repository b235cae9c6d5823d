/*
 * Abstract binding base holding the two side FrameLayout containers, an icon and three text views
 * of a room header layout. The constructor receives every mapped view by position, keeps six of
 * them and forwards the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLiveRoomBinding extends ViewDataBinding {

    @NonNull public final FrameLayout leftContainer;
    @NonNull public final FrameLayout rightContainer;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView nameView;
    @NonNull public final TextView timeView;

    public BaseLiveRoomBinding(Object bindingComponent, View rootElement,
                                    int localFieldCount, ConstraintLayout rootLayout, FrameLayout leftContainer,
                                    FrameLayout rightContainer, ImageView iconView
                , TextView view
                , TextView textView
                , TextView titleTextView
                , TextView nameView
                , TextView thirdTextView
                , TextView timeView
                , View view0
                , View view2
                , View view1) {
        super(bindingComponent, rootElement, localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.iconView = iconView;
        // titleView comes from the titleTextView argument, which is the third TextView passed, not
        // the first one named view; keep this in mind when changing the parameter order.
        this.titleView = titleTextView;
        this.nameView = nameView;
        this.timeView = timeView;
    }
}
