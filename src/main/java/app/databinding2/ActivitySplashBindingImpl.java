/*
 * Binds a layout whose root view is itself a FragmentContainerView, exposed as fragmentContainer.
 * Nothing is stored by setVariable and the local field count is 0, so binding is only dirty-flag
 * bookkeeping: the constructor requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

	/**
	 * Starts at -1 (all bits set); the constructor's invalidateAll then replaces it with 1.
	 */
	public long dirtyFlags = -1L;

	public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a one-slot array with no id table, so slot 0 is the root and the cast
		// requires the root to be a FragmentContainerView.
		super(bindingComponent, root, 0, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

		this.fragmentContainer.setTag(null);
		// Tags the root with this binding so the data binding library can find it from the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
			return;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int arg0, Object localFieldObjec2, int arg2) {
		switch(arg0) {
		// With only a default branch, every field id returns false.
		default: return false;
		}
	}

	@Override
	public boolean setVariable(int arg0, @Nullable Object viewModel) {
		return true;
	}

}
