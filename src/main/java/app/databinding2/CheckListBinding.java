/*
 * Abstract holder for a checkbox list row. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, then keeps four of the given views as public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckListBinding extends ViewDataBinding {

	@NonNull
	public final CheckBox checkBox;
	@NonNull
	public final LinearLayout listLayout;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView valueView;

	/**
	 * tvTitle becomes titleView and tvValue becomes valueView. tvContent, skip5 and skip6 are
	 * accepted but not kept as fields.
	 */
	public CheckListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, LinearLayout listLayout, TextView tvTitle, TextView tvContent, TextView tvValue, TextView skip5, View skip6) {
		super(_bindingComponent, _root, _localFieldCount);
	  this.titleView = tvTitle;
		this.valueView = tvValue;
		this.checkBox = checkBox;
		this.listLayout = listLayout;
}
}
