/*
 * Abstract binding that exposes one FragmentContainerView as fragmentContainer; ViewDataBinding
 * receives the component, root and local field count first.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

	@NonNull
	public final FragmentContainerView fragmentContainer;

	public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView) {
		super(_bindingComponent, _root, _localFieldCount);
	  this.fragmentContainer = fragmentContainerView;
	}
}
