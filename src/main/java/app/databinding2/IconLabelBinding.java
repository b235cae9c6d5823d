/*
 * Abstract binding base holding a ConstraintLayout, an ImageView and a TextView as public non-null
 * fields. FrameIconBinding fills them from its mapped slots after ViewDataBinding receives the
 * component, root and field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TextView labelView;

	public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView iconView, TextView labelView) {
		super(_bindingComponent, _root, _localFieldCount);
	  this.rootLayout = rootLayout;
		this.iconView = iconView;
		this.labelView = labelView;
	}
}
