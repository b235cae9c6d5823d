/*
 * Supplies ServiceCenterActivity with its Hilt component and Hilt's view-model factory on top of
 * LoadingDialogActivity. The constructor adds a ServiceCenterActivityInjector, holding this
 * activity, which runs once the context is available in onCreate; generatedComponent creates the
 * component manager on first call.
 */
package jr.yaodian.tv.ui.home.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import jr.yaodian.tv.base.LoadingDialogActivity;
import com.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.util3.Supplier;
import le.ServiceCenterActivityInjector;

/** Hilt base of ServiceCenterActivity, in the form of the other Hilt activity bases. */
public abstract class Hilt_ServiceCenterActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingDialogActivity<V, VM> implements Supplier {
    /**
     * Volatile, so the manager assigned inside the lock is visible, fully built, to threads that
     * skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ServiceCenterActivity() {
        addOnContextAvailableListener(new ServiceCenterActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Hilt's factory delegates to LoadingDialogActivity's default factory for view models Hilt
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
