/*
 * Gives a data-binding dialog Hilt field injection: on attach it wraps the host context, then
 * injects itself once through the fragment component. getComponent lazily builds one
 * FragmentComponentManager under a lock. getContext and onGetLayoutInflater hand out context
 * wrappers tied to this fragment, and the default ViewModel factory is routed through Hilt. Both
 * onAttach overloads run initContextWrapper before injectIfNeeded, so the wrapper exists when
 * injection starts.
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

import app.util3.Supplier;
import app.util3.Preconditions;

import com.common.base.BaseViewModel;
import com.common.base.CommonDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import jr.yaodian.tv.ui.home.dialog.UpdateProgressDialog;

/**
 * Hilt base for dialogs. getComponent() must return a component implementing ProgressDialogInjector, and
 * this instance must be an UpdateProgressDialog, because injectIfNeeded casts both.
 */
public abstract class Hilt_UpdateProgressDialog<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonDialog<V, VM> implements Supplier {
    /**
     * Volatile so that the double-checked locking in getComponent sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set before inject is called, so only the first attach injects; this class does not clear it.
     */
    public boolean injected = false;
    public boolean contextFixEnabled;

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ProgressDialogInjector) getComponent()).inject((UpdateProgressDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and contextFixEnabled is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory, which supplies the factory for
        // this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getComponent() {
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
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-wraps the inflater so that views inflated by this dialog see a context tied to this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity, that is, if the same
        // instance is attached to a second activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
