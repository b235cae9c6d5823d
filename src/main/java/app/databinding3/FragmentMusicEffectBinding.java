/*
 * Binds a ConstraintLayout root holding one RecyclerView with id recycler to RecyclerBaseBinding.
 * mapBindings fills two slots using viewIdMap: the root at slot 0 and the list at slot 1. The
 * class has no variables, so invalidateAll marks it dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.shortvideo.R;

public class FragmentMusicEffectBinding extends RecyclerBaseBinding  {
	/**
	 * Holds -1 until the constructor's invalidateAll sets it to 1. Any non-zero value counts as
	 * pending.
	 */
	public long dirtyFlags = -1L;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.recycler, 1);
	}

	public FragmentMusicEffectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
	}

	private FragmentMusicEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Only slot 1, the id-mapped list, goes to the parent. The root in slot 0 just has its tag
		// cleared below.
		super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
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
