/*
 * Binds a dialog layout with a title, a close icon and a RecyclerView to ImageRecyclerBaseBinding.
 * mapBindings collects the views into a four-slot array by the static id map. The private
 * constructor then casts the slots into the base fields, tags the root with this binding and marks
 * everything dirty, which schedules a first rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.shortvideo.R;

public class ListDialogBinding extends ImageRecyclerBaseBinding  {
	public long dirtyFlags = -1L;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_title, 1);
		viewIdMap.put(R.id.iv_close, 2);
		viewIdMap.put(R.id.recycler, 3);
	}

	public ListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Size 4 covers the root in slot 0 plus the three mapped ids; for example, R.id.recycler
		// goes to slot 3, which the constructor casts to RecyclerView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
	}

	private ListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag((Object)null);
		root.setTag(androidx.databinding.library.R.id.dataBinding,  this);
		// Sets dirtyFlags to 1 and calls requestRebind, so hasPendingBindings returns true until
		// executeBindings runs.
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
