/*
 * Adds Hilt field injection to a data-binding loading fragment. On attach it builds a context
 * wrapper tied to a lazily created fragment component manager, then injects once through
 * AliVideoPlayFragmentInjector. getContext and the layout inflater hand out that wrapper so
 * lookups reach the fragment component. The manager is shared by every generatedComponent call,
 * and a flag stops a second onAttach from injecting again.
 */
package app.ui;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.util3.Supplier;

import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment;

import app.click.BaseLoadingFragment;

public abstract class HiltVideoPlayFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLoadingFragment<V, VM> implements Supplier<Object> {
    /**
     * Built lazily by ensureContextWrapper and then kept, so later attaches must resolve to the
     * same activity (checked in onAttach(Activity)).
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds what isFragmentGetContextFixDisabled returned; when true, getContext still returns the
     * wrapper while the host context is null.
     */
    public boolean contextFixEnabled;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so whichever onAttach overload runs second finds it true and
     * does nothing.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casting to AliVideoPlayFragment throws ClassCastException for any other subclass.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((AliVideoPlayFragmentInjector) generatedComponent()).injectFragment((AliVideoPlayFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context and the flag false, null is returned, as the plain Fragment would.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build injected view models; other view models use
        // the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated by this fragment can reach the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The cached wrapper stays bound to the first activity, so attaching to a different one
        // fails with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
