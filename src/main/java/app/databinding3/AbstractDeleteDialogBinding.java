/*
 * Base binding for a two-choice dialog layout that keeps its cancel and out text views as public
 * final fields, which the subclass constructor sets once.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDeleteDialogBinding extends ViewDataBinding  {
	@NonNull
	public final TextView cancelView;
	@NonNull
	public final TextView outView;

	/** Provide access to superclass constructor. */
	public AbstractDeleteDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelView, TextView outView, TextView titleView, View lineView, View lineTwoView) {
		// The superclass records the root view and the observed-field count; ExitDialogBinding
		// passes zero.
		super(bindingComponent, root, localFieldCount);
		this.cancelView = cancelView;
		this.outView = outView;
	}
}
