/*
 * Base class that hooks the service center fragment into Hilt injection. During onAttach it builds
 * a ContextWrapper around the host context and injects the fragment a single time through
 * ServiceCenterFragmentEntryPoint, using a FragmentComponentManager created on first demand.
 * Contexts returned by getContext and by the layout inflater are wrapped so they expose the
 * fragment's component, and ViewModels are created through Hilt's fragment factory layered over
 * the inherited one. A second attach is accepted only if it targets the activity the wrapper was
 * built for.
 */
package app.home.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseFragment;
import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import jr.yaodian.tv.ui.home.fragment.ServiceCenterFragment;

import app.util3.Preconditions;
import app.util3.Supplier;

public abstract class HiltServiceCenterFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> implements Supplier {

    public ContextWrapper contextWrapper;
    /**
     * Set from the Hilt flag alongside the wrapper; it decides whether getContext may return the
     * wrapper after detach.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile makes the lazy creation in getComponent safe to read from other threads without
     * taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true for the fragment's lifetime, so injection happens only on the first attach.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context and the fix enabled, the fragment reports no context, as a detached
        // fragment should.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // A null wrapper means nothing has been built yet; once set it is never replaced.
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
        // Checked once outside and once inside the lock, so at most one manager is created.
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // Marked before the call so nested or repeated attach callbacks cannot inject twice.
            this.injected = true;
            ((ServiceCenterFragmentEntryPoint) getComponent()).injectServiceCenterFragment((ServiceCenterFragment) this);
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
        // Inflated views get a context wrapped around this fragment, so they can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @androidx.annotation.MainThread
    @androidx.annotation.CallSuper
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach and on reattaches to the same activity; a different activity
        // throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
