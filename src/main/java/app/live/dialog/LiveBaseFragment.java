/*
 * Bottom-dialog base that joins Hilt's fragment component. On attach it wraps the host context
 * once, then injects itself by casting the component to PreLiveSettingDialogInjector and itself to
 * PreLiveSettingDialog, so a subclass of any other type fails that cast. getContext and the layout
 * inflater hand out contexts bound to this fragment, and the default ViewModel factory goes
 * through Hilt.
 */
package app.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.click.CommonBottomDialog;

import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util3.Preconditions;

public abstract class LiveBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonBottomDialog<V, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean hasFixedContext;

    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, and never refreshed, so getContext keeps using
            // this first value.
            hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the dialog through its entry point only once.
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, so an injection that throws is not retried on a
            // later attach.
            injected = true;
            ((PreLiveSettingDialogInjector) generatedComponent()).inject((PreLiveSettingDialog) this);
        }
    }

    /**
     * Double-checked locking: the lock is taken only while no manager exists, so at most one
     * FragmentComponentManager is created per fragment.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag false and no host context this returns null, as a detached fragment would;
        // with it true, a wrapper made earlier is still returned.
        if (super.getContext() == null && !hasFixedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context bound to this fragment instead of the
        // bare host.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited default, which still creates any ViewModel Hilt does
        // not handle.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
