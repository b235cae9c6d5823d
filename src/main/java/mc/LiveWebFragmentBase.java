/*
 * Base for the live web fragment that wires it into Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, lazily builds a FragmentComponentManager and injects the
 * fragment at most once through LiveWebFragmentEntryPoint. getContext and onGetLayoutInflater hand
 * out wrapped contexts, and view models come from Hilt's factory.
 */
package mc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.click.BaseLoadingFragment;

import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util3.Preconditions;

import jr.yaodian.live.web.LiveWebFragment;

public abstract class LiveWebFragmentBase<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLoadingFragment<V, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean fixedGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built only on the first call and later calls keep it. fixedGetContext is read
     * from the same base context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fixedGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Both onAttach overloads call this, and setting the flag first keeps injection to one per
     * instance.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((LiveWebFragmentEntryPoint)this.generatedComponent()).injectLiveWebFragment((LiveWebFragment) this);
        }

    }

    @Override
    public Context getContext() {
        // A present base context gives the wrapper. A null base with fixedGetContext true gives
        // the wrapper built earlier, since the flag is only set alongside it. A null base
        // otherwise gives null.
        if (!(super.getContext() == null) || this.fixedGetContext) {
            this.ensureContextWrapper();
            return this.contextWrapper;
        } else {
            return null;
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models made here can receive Hilt dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field keeps racing threads to a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }


    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A repeat attach must come from the activity the existing wrapper belongs to; a different
        // activity means the fragment was retained.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that resolves to its component.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return LayoutInflater.from(contextWrapper);
    }

}
