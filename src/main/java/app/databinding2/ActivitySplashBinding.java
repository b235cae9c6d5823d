/*
 * Abstract base binding that keeps the FragmentContainerView its subclass passes in. The
 * constructor hands the component, root and local field count to ViewDataBinding before storing
 * the view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
}
