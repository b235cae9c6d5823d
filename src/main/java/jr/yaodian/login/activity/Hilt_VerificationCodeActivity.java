/*
 * Base for the verification-code activity over BaseDataBindingActivity. It adds a
 * VerificationCodeMembersInjector as an on-context-available listener, builds its
 * ActivityComponentManager on the first generatedComponent call, and hands ViewModel creation to
 * the Hilt activity factory.
 */
package jr.yaodian.login.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;
import com.common.base.BaseDataBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.login.VerificationCodeMembersInjector;

import app.util3.Supplier;

public abstract class Hilt_VerificationCodeActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingActivity<V, VM> implements Supplier {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_VerificationCodeActivity() {
        // Registered in the constructor so that the listener is in place before the activity
        // receives its context.
        addOnContextAvailableListener(new VerificationCodeMembersInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once (double-checked locking).
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Reached only by the first thread to hold the lock while the field is still
                    // null, so one manager is created per activity.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory serves as the fallback for ViewModels that the Hilt factory does
        // not handle.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
