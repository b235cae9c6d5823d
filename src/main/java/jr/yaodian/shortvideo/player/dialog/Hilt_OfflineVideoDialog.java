package jr.yaodian.shortvideo.player.dialog;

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
import com.common.base.CommonDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for the dialog; only OfflineVideoDialog may extend it, as inject casts this to
 * that type.
 */
public abstract class Hilt_OfflineVideoDialog<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonDialog<V, VM> implements Supplier {
    /**
     * Volatile so the double-checked lock in getComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFix;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public void inject() {
        // Reached from both onAttach overloads; the flag limits injection to once per instance.
        if(!this.injected){
            this.injected=true;
            ((OfflineVideoDialogInjector)getComponent()).injectOfflineVideoDialog((OfflineVideoDialog)this);
        }
    }

    public final void initContext(){
        // Created on first attach only; the fix flag is read from that same context.
        if(contextWrapper==null){
            contextWrapper=FragmentComponentManager.createContextWrapper(super.getContext(),this);
            this.fragmentGetContextFix= !FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public Context getContext() {
        // With no attached context this returns null, unless the fix flag was on at attach.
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
        // Double-checked lock: one component manager per fragment even under concurrent calls.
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
        // Views inflated here resolve injection through this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to another activity throws, because the wrapper and injected fields came
        // from the first.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
