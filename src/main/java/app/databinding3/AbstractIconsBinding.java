/*
 * Base binding for a layout holding four icon image views, stored as public final fields in the
 * order the subclass passes them to the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconsBinding extends ViewDataBinding  {
	@NonNull
	public final ImageView firstIcon;
	@NonNull
	public final ImageView secondIcon;
	@NonNull
	public final ImageView thirdIcon;
	@NonNull
	public final ImageView fourthIcon;

	/** Provide access to superclass constructor. */
	public AbstractIconsBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon) {
		// The superclass takes the root view and the observed-field count; the four icons are
		// assigned after it returns, so they are set before any caller can read them.
		super(bindingComponent, root, localFieldCount);
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.fourthIcon = fourthIcon;
	}
}
