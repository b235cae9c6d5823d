/*
 * Base class that connects the new home fragment, a SmartRefreshFragment subclass, to Hilt
 * injection. Attaching wraps the host context in a ContextWrapper tied to this fragment and then
 * injects through HomeNewFragmentEntryPoint exactly once, using a FragmentComponentManager built
 * lazily under a lock. getContext and onGetLayoutInflater return wrapped contexts so the
 * fragment's component is reachable from them, and getDefaultViewModelProviderFactory wraps the
 * inherited factory in Hilt's fragment factory. A reattach is only allowed to the activity the
 * wrapper already points at.
 */
package app.home.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import jr.yaodian.tv.base.SmartRefreshFragment;
import jr.yaodian.tv.ui.home.fragment.HomeNewFragment;

import app.util3.Preconditions;
import app.util3.Supplier;

public abstract class HiltSmartRefreshFragment<T, VM extends BaseViewModel, VH extends BaseViewHolder> extends SmartRefreshFragment<T, VM, VH> implements Supplier {

    public ContextWrapper contextWrapper;
    /**
     * Filled in with the wrapper from the Hilt flag; while false, a detached fragment's getContext
     * gives null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so a manager published by one thread is seen whole by others reading it without the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper and flag are computed once; later attaches to the same activity reuse them.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Without a base context and with the fix enabled, null signals the fragment is detached.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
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
        // The generated component is cast in inject to the entry point that holds the injection
        // method.
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag first keeps a reentrant call from injecting again.
            this.injected = true;
            ((HomeNewFragmentEntryPoint) getComponent()).injectHomeNewFragment((HomeNewFragment) this);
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
        // Views inflated here receive the wrapped context, so they can look up the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @androidx.annotation.MainThread
    @androidx.annotation.CallSuper
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if a wrapper exists but belongs to another activity, which happens when this
        // instance outlives its first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
