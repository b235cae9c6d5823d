/*
 * Base for the login activity over BaseDataBindingActivity. It registers a LoginMembersInjector to
 * run once a context is available, creates its ActivityComponentManager lazily under a lock, and
 * routes ViewModel creation through the Hilt activity factory.
 */
package jr.yaodian.login.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;
import com.common.base.BaseDataBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.login.LoginMembersInjector;

import app.util3.Supplier;

public abstract class Hilt_LoginActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingActivity<V, VM> implements Supplier {
    /**
     * Null until the first generatedComponent call. Volatile makes that single write visible to
     * the unlocked read.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LoginActivity() {
        addOnContextAvailableListener(new LoginMembersInjector(this));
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
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels handled by Hilt come from its factory, and any other type falls back to the
        // superclass factory passed here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
