/*
 * Gives AccountSafeActivity, built on LoadingActivity, a Hilt activity component created on first
 * demand and a Hilt-aware default view-model factory. The constructor only registers an
 * AccountSafeInjectionCallback as a context-available listener. generatedComponent() builds the
 * ActivityComponentManager once under double-checked locking and returns its component.
 */
package jr.yaodian.tv.ui.personal.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;
import com.common.base.LoadingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.personal.AccountSafeInjectionCallback;

/**
 * Hilt base of AccountSafeActivity: injects it once its context is available, and routes default view
 * models through Hilt.
 */
public abstract class Hilt_AccountSafeActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingActivity<V, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a manager only after it is
     * fully constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AccountSafeActivity() {
        addOnContextAvailableListener(new AccountSafeInjectionCallback(this));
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
        // Hilt's activity factory serves the classes in Hilt's key set and hands the rest to the
        // inherited factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
