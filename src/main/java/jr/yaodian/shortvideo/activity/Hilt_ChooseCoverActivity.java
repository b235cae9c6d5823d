/*
 * Builds on LoadingDialogActivity with a Hilt component created on first request and Hilt's
 * view-model factory. Injection is deferred by a listener added in the constructor, and
 * generatedComponent guards creation of its single component manager.
 */
package jr.yaodian.shortvideo.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ChooseCoverMembersInjector;
import app.util3.Supplier;
import jr.yaodian.tv.base.LoadingDialogActivity;

/**
 * Hilt base of the cover picker (jr.yaodian.tv.ui.video.activity.ChooseCoverActivity): its
 * activity component, members injection once the context is available, and the Hilt view-model
 * factory.
 */
public abstract class Hilt_ChooseCoverActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingDialogActivity<V, VM> implements Supplier {
    /**
     * Volatile so that a manager published by one thread is fully visible to readers that skip the
     * lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ChooseCoverActivity() {
        // The injector fires when the context is attached, at the start of onCreate.
        addOnContextAvailableListener(new ChooseCoverMembersInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The repeated null check under the lock keeps concurrent first calls from making
                // two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Any view model Hilt does not provide is made by the superclass's default factory given
        // here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
