/*
 * Gives the editor and recorder fragments Hilt's fragment component, a Hilt-aware context and
 * Hilt's view-model factory. The context wrapper is built at most once, by whichever comes first:
 * an onAttach overload or a getContext call made while attached. After that, both getContext and
 * the inflater return contexts that can reach the component. The component manager is created
 * lazily under a lock, so any thread may call generatedComponent.
 */
package app.hilt.tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.util3.Preconditions;
import app.util3.Supplier;
import app.click.BaseLoadingFragment;

/**
 * Hilt base of the video editor's tab fragments (EditOverlyFragment) and of the release page's
 * recorder tab (AliShortVideoFragment): it supplies the fragment
 * component, wraps the context and inflater for Hilt lookups and hands out Hilt's view-model
 * factory. The fragments have no injected members, so nothing is injected on attach.
 */
public abstract class BaseEditFragment<DB extends ViewDataBinding,
        VM extends BaseViewModel>
        extends BaseLoadingFragment<DB, VM>
        implements Supplier {
    /**
     * It is volatile so that the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    // 这个变量是为了线程安全
    public final Object componentLock = new Object();
    /**
     * It is created once per instance and reused. A later attach to another activity fails the
     * check in onAttach(Activity).
     */
    public ContextWrapper componentContext;
    /**
     * It records whether Hilt's getContext fix is disabled. When it is, getContext keeps returning
     * the wrapper even after super.getContext() becomes null.
     */
    public boolean contextReady;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call this. The null check inside makes the second call do
        // nothing.
        ensureComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater's context lets views inflated here reach this fragment's
        // component.
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parent, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, or on a later attach from the same activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null, so this returns null unless the fix is
        // disabled.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits over the base's default factory, which handles view models that Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
