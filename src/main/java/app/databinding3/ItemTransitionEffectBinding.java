/*
 * Abstract binding base for a transition effect item. A subclass passes the found views here, and
 * the constructor stores the cover image, name text and background view as public fields after
 * ViewDataBinding's setup.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTransitionEffectBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvFilterName;
    @NonNull
    public final View viewBg;

    public ItemTransitionEffectBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCover, TextView tvFilterName, View viewBgVal, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvFilterName = tvFilterName;
        this.viewBg = viewBgVal;


    }

}
