/*
 * Abstract base that passes the binding component, root view and observed-field count up to
 * ViewDataBinding and keeps the FragmentContainerView it is given as a public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class BaseFragmentBinding extends ViewDataBinding  {

    @NonNull
    public final FragmentContainerView container;

    public BaseFragmentBinding(Object bindingComponent, View v, int index, FragmentContainerView container) {
        super(bindingComponent, v, index);
        this.container = container;
    }
}
