/*
 * Bottom-dialog base that wires a LiveSettingDialog into Hilt's fragment component. The first
 * attach wraps the host context, then the component, cast to LiveSettingDialogInjector, injects
 * this object cast to LiveSettingDialog, so a subclass of another type fails there. Context
 * lookups, inflated views and default ViewModels are then served through this fragment's lazily
 * created component.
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

import jr.yaodian.live.dialog.LiveSettingDialog;

public abstract class LiveSettingBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonBottomDialog<V, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so a reader skipping the lock in generatedComponent sees a manager only after its
     * construction has finished.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set on the first attach and reused; onAttach(Activity) uses it to confirm a new host is the
     * same activity.
     */
    public ContextWrapper contextWrapper;

    public boolean hasFixedContext;

    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the dialog through its entry point only once.
    public void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first means a failed injection is not repeated on a later attach.
            injected = true;
            ((LiveSettingDialogInjector) generatedComponent()).inject((LiveSettingDialog) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists; the inner check keeps racing threads
        // from building two.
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
        // A missing host context gives null unless the flag captured with the wrapper is true, in
        // which case the stored wrapper is returned.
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
        // Both onAttach overloads end with this pair, and the injected flag makes the second call
        // a no-op.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater wraps the inherited one so views inflated here resolve their
        // context through this fragment.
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
        // On a first attach the wrapper was still null during the check above, so any activity is
        // accepted and the wrapper is built now.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, which remains the fallback for ViewModels outside Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
