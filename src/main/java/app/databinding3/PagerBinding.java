/*
 * Abstract holder for a ConstraintLayout, an ImageView, a LinearLayout and a ViewPager2 supplied
 * by a subclass. The field called root holds the ConstraintLayout argument and is set separately
 * from the _root view that goes to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout bar;
    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , ImageView icon
        , LinearLayout bar
        , ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.bar = bar;
        this.pager = pager;
    }
}
