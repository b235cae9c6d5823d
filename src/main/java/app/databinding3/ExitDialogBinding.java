/*
 * Binds a dialog layout with a title, an out text, a cancel text and two line views to the
 * AbstractDeleteDialogBinding fields. The static id map tells mapBindings which array slot each
 * view with an id fills, and the private constructor casts those slots into the base fields. The
 * dirty-flag methods drive the binding library's rebind cycle; no variables or observable fields
 * are bound, so executeBindings only clears the flag.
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

public class ExitDialogBinding extends AbstractDeleteDialogBinding  {
	/**
	 * A nonzero value means bindings are pending; every method here reads and writes it under this
	 * object's lock.
	 */
	public long dirtyFlags = -1L;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		// Slot numbers index the array that mapBindings returns; slot 0 holds the root layout, so
		// the ids start at 1.
		viewIdMap.put(R.id.tv_title, 1);
		viewIdMap.put(R.id.view_line, 2);
		viewIdMap.put(R.id.tv_out, 3);
		viewIdMap.put(R.id.view_line_two, 4);
		viewIdMap.put(R.id.tv_cancel, 5);
	}

	public ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
	}

	private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[2], (View) bindings[4]);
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
