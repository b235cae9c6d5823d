/*
 * Base for web fragments that wires Hilt injection into the fragment lifecycle. On attach it
 * builds a context wrapper tied to this fragment and injects once through the fragment entry
 * point, using a component manager created lazily under a lock. getContext and onGetLayoutInflater
 * hand out wrapped contexts so views and view models resolve through this fragment's component.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.tracking.BaseTrackingFragment;

import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import jr.yaodian.tv.ui.web.BaseWebFragment;

public abstract class HiltWebFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseTrackingFragment<V, VM> implements GeneratedComponentManager<Object>
{
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of the Hilt get-context fix check; when false, getContext returns null once
     * the host context is gone.
     */
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once, so later calls keep the first wrapper even if the host context
            // changes.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting so any later onAttach skips it; the cast requires
            // every subclass to be a BaseWebFragment.
            injected = true;
            ((WebFragmentEntryPoint) generatedComponent()).injectFragment((BaseWebFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With the flag false, a detached fragment reports null rather than its old wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads creating separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call so views inflated here see this fragment's
        // component.
        return LayoutInflater.from(
                        FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when an earlier wrapper belongs to a different activity, as
        // when a retained fragment is reattached.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
