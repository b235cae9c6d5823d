/*
 * Binds a dialog layout with a title, two plain views, a confirm-delete text and a cancel text to
 * AbstractMoreDialogBinding. mapBindings fills six slots from the static id map, and the private
 * constructor passes them in the base constructor's order. The binding holds no variables, so its
 * rebind only clears the dirty flag.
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

public class TitleDialogBinding extends AbstractMoreDialogBinding  {
	public long dirtyFlags = -1L;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_title, 1);
		viewIdMap.put(R.id.view_line, 2);
		viewIdMap.put(R.id.tv_confirm_delete, 3);
		viewIdMap.put(R.id.view_mask, 4);
		viewIdMap.put(R.id.tv_cancel, 5);
	}

	public TitleDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
	}

	private TitleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 5 (tv_cancel) becomes cancelView and slot 3 (tv_confirm_delete) becomes copyView in
		// the base class.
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
		// No expressions are bound, so nothing is written to views; resetting the flag is what
		// makes hasPendingBindings return false.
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
