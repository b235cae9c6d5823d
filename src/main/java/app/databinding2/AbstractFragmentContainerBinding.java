/*
 * Exposes the FragmentContainerView of a layout as a public final field, set once by a subclass
 * through the constructor, so fragments can be placed into it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AbstractFragmentContainerBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public AbstractFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
