package app.share;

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

import app.util3.Supplier;
import app.util3.Preconditions;

/**
 * Base of ShareOldDialog. It wraps the context once, injects once on attach, and supplies a Hilt
 * view model factory.
 */
public abstract class ShareBaseDialog<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonBottomDialog<V, VM> implements Supplier {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Before the first attach, or after detach, this returns null. If hiltContextFixed is set,
        // the wrapper made at attach is still returned.
        if (super.getContext() == null && !hiltContextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    public boolean hiltContextFixed;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Made only once, so later attaches reuse it; onAttach(Activity) checks for that case.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, and never refreshed.
            this.hiltContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that can reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // In case {@code onAttach(Context)} is called, the {@code contextWrapper}
        // will contain the correct base context. When {@code onAttach(Activity)}
        // is called, the {@code contextWrapper} base context should either be null
        // or the exact same.
        Preconditions.checkState(
               this.contextWrapper == null
                        || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    /** Returns the generated component, creating its manager on first use. */
    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The volatile field makes the finished manager visible to other
        // threads without taking the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so a second attach or a re-entrant call never injects
        // twice. The casts require a component implementing ShareOldDialogInjector and a
        // ShareOldDialog instance.
        if (!injected) {
            injected = true;
            ((ShareOldDialogInjector) generatedComponent()).inject((ShareOldDialog) ShareBaseDialog.this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the default one, so view models get their injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
