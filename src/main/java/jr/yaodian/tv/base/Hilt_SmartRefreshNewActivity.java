/*
 * Gives SmartRefreshNewActivity its Hilt activity component and view model factory. The
 * constructor registers an injection listener that runs once a context is available.
 * generatedComponent creates the component manager on first use and reuses it afterwards.
 */
package jr.yaodian.tv.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseActivity;
import com.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.util3.Supplier;
import app.tracking.ActivityInjectionListener;

/** Hilt base of SmartRefreshNewActivity, in the form of the other Hilt activity bases. */
public abstract class Hilt_SmartRefreshNewActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements Supplier {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SmartRefreshNewActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later readers see the manager without
        // taking the lock. The second check inside the lock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models known to the activity component are
        // built by Hilt with their dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
