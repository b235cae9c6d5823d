/*
 * Binds a layout whose root is a ProgressBar to ProgressBarBaseBinding. With no id map,
 * mapBindings returns a one-slot array holding only the root, which the constructor casts and
 * passes up.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ProgressBinding extends ProgressBarBaseBinding  {
	public long dirtyFlags = -1L;

	public ProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Slot 0 is the root view, so the layout's root must be a ProgressBar or this cast throws
		// ClassCastException.
		super(bindingComponent, root, 0, (ProgressBar) mapBindings(bindingComponent, root, 1, null, null)[0]);
		progressBar.setTag((Object)null);
		// R here is the binding library's resource class, imported above, not the app's.
		root.setTag(R.id.dataBinding,  this);
		this.invalidateAll();
	}

	@Override
	public boolean onFieldChange(int fieldId, Object data, int index) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) { 
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
	   return true;
	}
}
