/*
 * Supplies the activity's Hilt component on demand, along with Hilt's view-model factory. The
 * constructor ties member injection to the moment the context becomes available, and
 * generatedComponent creates its component manager on first use.
 */
package jr.yaodian.shortvideo.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;
import com.common.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.AddMoreOverlyMembersInjector;

import app.util3.Supplier;

/**
 * Hilt base of AddMoreOverlyActivity: injects it once its context is available, through AddMoreOverlyMembersInjector, and gives its
 * view models Hilt's factory.
 */
public abstract class Hilt_AddMoreOverlyActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements Supplier {
    /**
     * Volatile so that a non-null read outside the lock always sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AddMoreOverlyActivity() {
        // The listener runs once the context attaches, at the start of onCreate in the androidx
        // base activity.
        addOnContextAvailableListener(new AddMoreOverlyMembersInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two racing first calls create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory stays the fallback for view models that Hilt does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
