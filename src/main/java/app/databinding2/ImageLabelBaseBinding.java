/*
 * Abstract binding base keeping two TextViews, titleView and subtitleView. The ImageView passed as
 * skip1 is accepted but not kept as a field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBaseBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView subtitleView;

	public ImageLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView skip1, TextView titleView, TextView subtitleView) {
		super(_bindingComponent, _root, _localFieldCount);
	  this.titleView = titleView;
		this.subtitleView = subtitleView;
	}
}
