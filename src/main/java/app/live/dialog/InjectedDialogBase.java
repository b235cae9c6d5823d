/*
 * Lets the ConfirmBlackDialog bottom dialog receive Hilt member injection. On attach the fragment
 * wraps its context, then injects itself once through ConfirmBlackDialogInjector, obtained by
 * casting a lazily created FragmentComponentManager's component. getContext and the layout
 * inflater expose the wrapped context, and ViewModels are created through Hilt's fragment factory.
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

import com.common.base.BaseViewModel;

import app.click.CommonBottomDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Subclasses must be ConfirmBlackDialog, because injectMembers casts this to that type.
 */
public abstract class InjectedDialogBase<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonBottomDialog<V, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Flag read when the wrapper is created; true makes getContext keep returning the wrapper
     * after the base context turns null.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    public InjectedDialogBase() {
    }

    @Override
    public final Object generatedComponent() {
        // Manager built on first use; the volatile field and the second check inside the lock
        // ensure only one is created across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public void injectMembers() {
        // Marking before injecting turns repeated attach callbacks into no-ops and means a
        // throwing inject is not tried again.
        if (!this.membersInjected) {
            this.membersInjected = true;
            ((ConfirmBlackDialogInjector)this.generatedComponent()).inject((ConfirmBlackDialog)this);
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectMembers();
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
        ContextWrapper wrapper = this.contextWrapper;
        // The existing wrapper must belong to the activity now attaching; a different activity
        // means a reused instance and the check throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectMembers();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no context and the fix flag is off; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
