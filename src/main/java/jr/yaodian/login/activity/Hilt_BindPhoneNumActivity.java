/*
 * Base for the bind-phone-number activity over BaseDataBindingActivity. The constructor registers
 * a BindPhoneNumMembersInjector as an on-context-available listener, generatedComponent creates
 * the ActivityComponentManager at most once, and ViewModels come from the Hilt activity factory.
 */
package jr.yaodian.login.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;
import com.common.base.BaseDataBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.login.BindPhoneNumMembersInjector;

import app.util3.Supplier;

public abstract class Hilt_BindPhoneNumActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingActivity<V, VM> implements Supplier {
    /**
     * Written only inside the lock. Volatile publishes that write to threads that read the field
     * without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BindPhoneNumActivity() {
        addOnContextAvailableListener(new BindPhoneNumMembersInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once (double-checked locking).
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Another thread may have set the manager while this one waited for the lock, so
                // the field is checked again.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
