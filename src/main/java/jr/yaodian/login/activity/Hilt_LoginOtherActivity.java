/*
 * Base for the other-login activity over BaseDataBindingActivity. The constructor registers a
 * LoginOtherMembersInjector as a context listener, generatedComponent lazily creates a single
 * ActivityComponentManager with double-checked locking, and the default ViewModel factory is
 * wrapped by the Hilt activity factory.
 */
package jr.yaodian.login.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;
import com.common.base.BaseDataBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.login.LoginOtherMembersInjector;

import app.util3.Supplier;

public abstract class Hilt_LoginOtherActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingActivity<V, VM> implements Supplier {
    public volatile ActivityComponentManager componentManager;
    /**
     * Uses a separate lock object rather than the activity itself, so unrelated synchronization on
     * the activity does not block component creation.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LoginOtherActivity() {
        addOnContextAvailableListener(new LoginOtherMembersInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once (double-checked locking).
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call after the first skips the lock and reuses the same manager.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
