/*
 * Hilt-aware base for a loading activity. The constructor hooks a members injector onto context
 * availability. Calls to generatedComponent share one lazily created ActivityComponentManager
 * bound to this activity. The default ViewModel factory is wrapped so that Hilt can supply
 * ViewModels.
 */
package jr.yaodian.live.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.live.injection.LiveSplashMembersInjector;
import com.common.base.BaseViewModel;
import com.common.base.LoadingActivity;

public abstract class Hilt_LiveSplashActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingActivity<V, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, since the first null test runs outside synchronization.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LiveSplashActivity() {
        // The injector is called when the context becomes available during ComponentActivity's
        // onCreate.
        addOnContextAvailableListener(new LiveSplashMembersInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is only contended before the first creation; the recheck guarantees that a
        // single manager instance is assigned.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt handles the ViewModels it provides, and the others reach the inherited factory
        // given as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
