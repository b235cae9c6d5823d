/*
 * Base class that wires the home title fragment into Hilt injection. On attach it wraps the host
 * context in a component-aware ContextWrapper, then injects the fragment once through
 * HomeTitleFragmentEntryPoint on a lazily built FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views reach the
 * fragment's component, and the default ViewModel factory is routed through Hilt's fragment
 * factory. The wrapper is kept across attaches only while the host activity stays the same.
 */
package app.home.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment;

import app.tracking.BaseTrackingFragment;
import app.util3.Preconditions;
import app.util3.Supplier;

public abstract class HiltHomeTitleFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseTrackingFragment<V, VM> implements Supplier {

    public ContextWrapper contextWrapper;
    /**
     * Read from the Hilt flag when the wrapper is built; while false, getContext returns null once
     * the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in getComponent hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject, since both onAttach overloads call it during one attach.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment has no base context, so unless the fix is disabled this returns null
        // rather than the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object getComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component is created once by the manager and cast by inject to the entry point
        // interface.
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated call from the second onAttach
            // overload does nothing.
            this.injected = true;
            ((HomeTitleFragmentEntryPoint) getComponent()).injectHomeTitleFragment((HomeTitleFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @androidx.annotation.CallSuper
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        android.view.LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Rewrapping the inflater's context lets views inflated by this fragment resolve the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @androidx.annotation.MainThread
    @androidx.annotation.CallSuper
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, for example when the same
        // instance is attached to a new activity after a configuration change.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
