/*
 * Exposes three text views and a ViewPager2 of a layout as public final fields, assigned once by a
 * subclass through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractThreeTextPagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ViewPager2 pager;

    public AbstractThreeTextPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout container, TextView nameText, TextView dateText, TextView moreText,
                                         ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field names are generic while the argument names are specific: firstText holds
        // nameText, secondText holds dateText and thirdText holds moreText. Argument order
        // therefore decides which view each field refers to.
        this.firstText = nameText;
        this.secondText = dateText;
        this.thirdText = moreText;
        this.pager = pager;
    }
}
