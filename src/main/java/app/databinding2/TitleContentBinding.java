/*
 * Abstract binding base keeping two TextViews, titleView and contentView. The valueView TextView
 * and the two divider views it receives are not stored as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView contentView;

	public TitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView valueView, TextView contentView, View divider1, View divider2) {
		super(_bindingComponent, _root, _localFieldCount);
	  this.titleView = titleView;
		this.contentView = contentView;
	}
}
