package jr.yaodian.tv.ui.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.util3.Preconditions;
import app.util3.Supplier;

import com.common.base.BaseViewModel;
import com.common.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of AdsFragment, in the form of the other Hilt fragment bases; inject casts this, so
 * only AdsFragment may extend it.
 */
public abstract class Hilt_AdsFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> implements Supplier {
    /**
     * Volatile so the double-checked lock in getComponent publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFix;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public void inject() {
        // Both onAttach overloads call this; the flag makes injection happen once per instance.
        if(!this.injected){
            this.injected=true;
            ((AdsFragment_GeneratedInjector) getComponent()).injectAdsFragment((AdsFragment) this);
        }
    }

    public final void initContext(){
        // The wrapper and the fix flag are taken from the first attach and never replaced.
        if(contextWrapper==null){
            contextWrapper=FragmentComponentManager.createContextWrapper(super.getContext(),this);
            this.fragmentGetContextFix= !FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public Context getContext() {
        // Once detached, the wrapper is still returned only if the fix flag was on.
        if (super.getContext() == null && !this.fragmentGetContextFix) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object getComponent() {
        // Double-checked so concurrent callers share one manager per fragment.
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
        initContext();
        inject();
    }



    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A re-attach must reach the same activity, since the wrapper and injected fields belong
        // to it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
