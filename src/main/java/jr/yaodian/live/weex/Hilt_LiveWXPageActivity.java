/*
 * Base for a WX page activity over AbWXPageActivity: it builds one ActivityComponentManager per
 * instance the first time generatedComponent is called, and it wraps the default ViewModel factory
 * with the Hilt activity factory.
 */
package jr.yaodian.live.weex;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;
import com.telbevex.weex.AbWXPageActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.live.injection.LiveWXPageMembersInjector;

import app.util3.Supplier;

public abstract class Hilt_LiveWXPageActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AbWXPageActivity<V, VM> implements Supplier {
    /**
     * Volatile so that a thread passing the unlocked null check never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LiveWXPageActivity() {
        addOnContextAvailableListener(new LiveWXPageMembersInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once (double-checked locking).
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that the Hilt factory delegates to.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
