package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract base binding that stores a title TextView, a subtitle TextView and a ViewPager2 passed
 * in by a subclass, after ViewDataBinding's own constructor runs.
 */
public abstract class FragmentPersonalDynamicBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final ViewPager2 pager;

	/**
	 * Subclasses must pass the title before the subtitle; both are TextViews, so swapping them
	 * still compiles.
	 */
	public FragmentPersonalDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout _constraintLayout, Guideline guideline, TextView titleView, TextView subtitleView, ViewPager2 pager) {
		super(_bindingComponent, _root, _localFieldCount);
	  this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.pager = pager;
	}
}
