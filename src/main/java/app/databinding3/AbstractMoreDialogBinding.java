/*
 * Base binding for a dialog layout that exposes a cancel text view and a copy text view as public
 * final fields set once in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMoreDialogBinding extends ViewDataBinding  {
	@NonNull
	public final TextView cancelView;
	@NonNull
	public final TextView copyView;

	/** Provide access to superclass constructor. */
	public AbstractMoreDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelView, TextView copyView, TextView deleteView, View reportView, View lineView) {
		// TitleDialogBinding fills copyView with the view whose id is tv_confirm_delete.
		super(bindingComponent,  root, localFieldCount);
		this.cancelView = cancelView;
		this.copyView = copyView;
	}
}
