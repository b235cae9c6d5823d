/*
 * Base binding for a layout with a circular progress bar, play and pause icons and a label. A
 * subclass passes in the views it finds, and the constructor keeps them in final fields so callers
 * can use them directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

public abstract class AbstractCircleProgressBinding extends ViewDataBinding  {
	/**
	 * Non-null contract: a subclass must pass the view it found in the inflated layout.
	 */
	@NonNull
	public final CircleProgressBar circleProgress;
	@NonNull
	public final ImageView playIcon;
	@NonNull
	public final ImageView pauseIcon;
	@NonNull
	public final TextView labelView;

	/** Provide access to superclass constructor. */
	public AbstractCircleProgressBinding(Object bindingComponent, View root, int localFieldCount, CircleProgressBar circleProgress, ImageView playIcon, ImageView imageView, ImageView pauseIcon, TextView labelView) {
		// Must run first; the superclass records the root view and the count of observed fields
		// before the views are stored.
		super(bindingComponent, root, localFieldCount);
		this.circleProgress = circleProgress;
		this.playIcon = playIcon;
		this.pauseIcon = pauseIcon;
		this.labelView = labelView;
	}
}
