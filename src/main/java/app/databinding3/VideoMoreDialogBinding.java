/*
 * Binds a dialog layout with copy, report, delete and cancel text views and a line view to
 * TextGroupBaseBinding, using a six-slot array built by mapBindings from the static id map. It
 * binds no variables, so its only state is the dirty flag the binding library checks before
 * rebinding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.shortvideo.R;

public class VideoMoreDialogBinding extends TextGroupBaseBinding  {
	public long dirtyFlags = -1L;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_copy, 1);
		viewIdMap.put(R.id.tv_report, 2);
		viewIdMap.put(R.id.tv_delete, 3);
		viewIdMap.put(R.id.view_line, 4);
		viewIdMap.put(R.id.tv_cancel, 5);
	}

	public VideoMoreDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
	}

	private VideoMoreDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in base-constructor order: 5 tv_cancel, 1 tv_copy, 3 tv_delete, 2
		// tv_report, then the plain View at 4.
		super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
		((ConstraintLayout) bindings[0]).setTag((Object)null);
		root.setTag(androidx.databinding.library.R.id.dataBinding,  this);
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
		// The flag is set under the lock, and requestRebind is called once the lock is released.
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
