/*
 * Supplies BaseWebActivity's Hilt component and view-model factory. The injection step itself is
 * left to the WebActivityInjector that the constructor registers as the context-available
 * listener. generatedComponent creates the activity component manager on first call and returns
 * its component. Default view models are routed through Hilt's activity factory.
 */
package jr.yaodian.tv.ui.web;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;
import com.common.base.LoadingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.web.bridge.WebActivityInjector;

/**
 * Hilt base of BaseWebActivity: injects it through WebActivityEntryPoint once its context is
 * available, and routes default view models through Hilt.
 */
public abstract class Hilt_BaseWebActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingActivity<V, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BaseWebActivity() {
        addOnContextAvailableListener(new WebActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner one stops racing threads from building two managers.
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
        // The base factory is passed in as the fallback that Hilt's factory wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
