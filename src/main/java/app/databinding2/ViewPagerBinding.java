/*
 * Declares typed references for a pager screen: an included TitleBarBinding, a left and right
 * label, and a ViewPager2. The constructor stores them once after passing the root and local field
 * count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TitleBarBinding;

public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView rightLabel;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Keeping the included TitleBarBinding as a field lets a subclass forward invalidation and
     * lifecycle calls to it.
     */
    public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout,
        TitleBarBinding titleBar, TextView leftLabel, TextView rightLabel, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.pager = pager;
    }
}
