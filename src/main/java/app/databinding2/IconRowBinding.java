/*
 * Keeps the four ImageViews of an icon row as public fields for a concrete binding to fill; the
 * trailing TextView argument is accepted but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    @NonNull

    public final ImageView firstIcon;

    @NonNull

    public final ImageView secondIcon;

    @NonNull

    public final ImageView thirdIcon;

    @NonNull

    public final ImageView fourthIcon;


    /**
     * fields is passed to ViewDataBinding as the count of observed fields, and the icons are
     * stored in the order given.
     */
    public IconRowBinding(Object component, View body, int fields,

                          ImageView ivFirst,

                          ImageView ivSecond,

                          ImageView ivThird,

                          ImageView ivFourth,

                          TextView space) {


        super(component, body, fields);

        this.firstIcon = ivFirst;

        this.secondIcon = ivSecond;

        this.thirdIcon = ivThird;

        this.fourthIcon = ivFourth;

    }

}
