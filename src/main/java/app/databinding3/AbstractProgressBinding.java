/*
 * Base binding for a ConstraintLayout screen with two image views, a ProgressBar and a time text
 * view. The constructor stores each view it is passed so callers can reach them without
 * findViewById.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding  {
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final ImageView iv;
	@NonNull
	public final ImageView cutFinishButton;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final TextView timeView;

	/** Provide access to superclass constructor. */
	public AbstractProgressBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView iv, ImageView cutFinishButton, ProgressBar progressBar, TextView timeView) {
		// Arguments are stored in the order received. Both ImageView parameters share a type, so
		// if a subclass swaps them, no cast fails and the fields silently hold the wrong views.
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.iv = iv;
		this.cutFinishButton = cutFinishButton;
		this.progressBar = progressBar;
		this.timeView = timeView;
	}
}
