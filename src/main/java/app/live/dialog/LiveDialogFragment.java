/*
 * Base bottom dialog that wires a fragment into Hilt by hand. It wraps the fragment's context so
 * lookups reach the fragment component, builds that component lazily, and injects fields on
 * attach. Both onAttach overloads run the same steps in the same order: the wrapper first, then
 * injection, so the wrapper exists before injected code asks for a context. Layout inflation and
 * the default view-model factory are routed through the same component.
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
import app.util3.Preconditions;
import app.util3.Supplier;

import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import jr.yaodian.live.dialog.WatcherListDialog;

public abstract class LiveDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonBottomDialog<V, VM> implements Supplier {
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;

    /**
     * Written once under componentLock and read without it; volatile makes the double-checked
     * creation in getComponent publish a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject so fields are filled at most once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only while none exists, so later attaches reuse the first one;
     * onAttach(Activity) checks that it still resolves to the same activity.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((WatcherListDialogInjector) getComponent()).inject((WatcherListDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag off, reports detachment as null instead of building or
        // returning a wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity, since the existing
        // wrapper would still resolve to the first one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }
}
