/*
 * Hilt hookup for the task screen's base, built on LoadingDialogActivity. The constructor
 * registers a PersonalTaskInjectionCallback to run when the context is available.
 * generatedComponent lazily makes one ActivityComponentManager per activity and returns what that
 * manager supplies. The overridden factory routes Hilt-keyed view models to Hilt and leaves every
 * other view model to the inherited factory.
 */
package jr.yaodian.tv.ui.personal.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;
import jr.yaodian.tv.base.LoadingDialogActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.personal.PersonalTaskInjectionCallback;

/**
 * Hilt base of PersonalTaskActivity: injects it once its context is available, and routes default view
 * models through Hilt.
 */
public abstract class Hilt_PersonalTaskActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingDialogActivity<V, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created at most once, on the first generatedComponent call. It is volatile because the first
     * null check reads it without holding the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PersonalTaskActivity() {
        addOnContextAvailableListener(new PersonalTaskInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // If two callers race here, only the first caller to hold the lock creates the manager.
        // The second re-checks, sees it is non-null, and returns the same component.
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
        // Classes missing from Hilt's key set fall through to super's factory unchanged.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
