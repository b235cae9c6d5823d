/*
 * Adds Hilt field injection to a CommonDialog: on attach it wraps the host context, lazily creates
 * a FragmentComponentManager and injects once through AboutFragmentInjector. getContext and
 * onGetLayoutInflater return the wrapped context, and view models come from Hilt's fragment
 * factory. Injection casts this to AboutFragment, so the concrete dialog must be one.
 */
package app.dialog;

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
import com.common.base.CommonDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltUserInfoDialog<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonDialog<V, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * volatile so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the cached wrapper after the host context has gone.
     */
    public boolean contextFixed;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce; this flag restricts injection to the first.
     */
    public boolean injected = false;

    /**
     * Relies on super.onAttach having run so super.getContext() is non-null; later calls do
     * nothing once the wrapper exists.
     */
    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it knows; the superclass factory handles the
        // others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The flag is set before inject runs, so a failed injection is not retried.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((AboutFragmentInjector) generatedComponent()).inject((AboutFragment) this);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context that resolves Hilt lookups through this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes since no wrapper exists yet; reattaching to another activity
        // fails, because the cached wrapper still points at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }
}
