/*
 * Base for a loading activity wired into Hilt. Its constructor queues a members injector that runs
 * when a context exists. Component lookups share a single ActivityComponentManager, created
 * lazily. ViewModels are built via Hilt's factory, which wraps the default factory.
 */
package jr.yaodian.live.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.live.injection.LiveMaskingWordsMembersInjector;
import com.common.base.BaseViewModel;
import com.common.base.LoadingActivity;

public abstract class Hilt_LiveMaskingWordsActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingActivity<V, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that skips the lock after the first creation still sees the finished
     * manager object.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LiveMaskingWordsActivity() {
        // The injector runs when the activity's context becomes available, which ComponentActivity
        // signals in onCreate.
        addOnContextAvailableListener(new LiveMaskingWordsMembersInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking on every call, and the inner one ensures at most one
        // manager is ever assigned.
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
        // Hilt-provided ViewModels come from Hilt's factory, and all others go to the inherited
        // factory passed here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
