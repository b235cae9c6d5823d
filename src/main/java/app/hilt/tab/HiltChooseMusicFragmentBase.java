/*
 * componentContext and contextReady are set together, once, in ensureComponentContext, and
 * componentManager is built lazily on the first generatedComponent call. Each onAttach overload
 * runs super first, so the wrapper wraps the host's real context. The activity overload also
 * checks that a repeat attach comes from the same activity. getContext and onGetLayoutInflater
 * hand out wrappers tied to this fragment.
 */
package app.hilt.tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.base.BaseViewModel;
import com.common.smartRefresh.BaseSmartRefreshFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.util3.Preconditions;
import app.util3.Supplier;

/**
 * Hilt base of the refreshable list pages: the music chooser's label pages (ChooseMusicFragment)
 * and the editor's page of more overlays (AddMoreOverlyFragment), in the form of
 * BaseEditFragment over the refreshable list: it supplies the fragment component, wraps the
 * context and inflater for Hilt lookups and hands out Hilt's view-model factory. The pages have no
 * injected members, so nothing is injected on attach.
 */
public abstract class HiltChooseMusicFragmentBase<T, VM extends BaseViewModel, VH extends BaseViewHolder>
        extends BaseSmartRefreshFragment<T, VM, VH>
        implements Supplier {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * True only when the getContext fix is disabled; then getContext returns the kept wrapper even
     * after detach.
     */
    public boolean contextReady;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super first, so super.getContext() is non-null when ensureComponentContext builds the
        // wrapper.
        super.onAttach(context);
        ensureComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater in a fresh wrapper, so views inflated through it can
        // reach the component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parent, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach has no wrapper and always passes. A later attach from another activity
        // throws, because the wrapper and component are kept for the fragment's whole life.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
    }

    @Override
    public Context getContext() {
        // Before attach, and with contextReady false, this returns null rather than a wrapper
        // around null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Built only once; later attaches reuse this wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained through this fragment get Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock keeps two threads from each building a
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
