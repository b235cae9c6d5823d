/*
 * Abstract base binding that stores four view arguments in public final fields under different
 * names: mobileView becomes phoneView and gender becomes statusView. Callers must therefore pass
 * views in parameter order, not by field name.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChooseUploadBinding extends ViewDataBinding {

	@NonNull
	public final TextView nameView;
	@NonNull
	public final TextView phoneView;
	@NonNull
	public final TextView emailView;
	@NonNull
	public final TextView statusView;

	public DialogChooseUploadBinding(Object bindingComponent, View root, int fieldCount, TextView nameView, TextView mobileView, TextView emailView, TextView gender, View mark) {
		super(bindingComponent, root, fieldCount);
		this.nameView = nameView;
		this.phoneView = mobileView;
		this.emailView = emailView;
		this.statusView = gender;
	}
}
