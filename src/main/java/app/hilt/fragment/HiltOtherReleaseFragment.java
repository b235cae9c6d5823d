/*
 * Gives a refreshable list fragment Hilt field injection plus a Hilt-aware context. Attaching
 * wraps the host context once. A component created lazily under a lock then injects the fragment
 * at most once. getContext, layout inflation and the default view model factory all use Hilt's
 * fragment helpers, so views and view models work with the wrapped context.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import jr.yaodian.tv.base.SmartRefreshFragment;
import jr.yaodian.tv.ui.personal.fragment.OtherReleaseFragment;
import app.util3.Preconditions;
import app.util3.Supplier;

public abstract class HiltOtherReleaseFragment<T, VM extends BaseViewModel,VH extends BaseViewHolder> extends
    SmartRefreshFragment<T, VM, VH>implements  Supplier
{
    /**
     * Null before the first attach. Afterwards it holds the wrapped host context, and this class
     * never clears it.
     */
    public ContextWrapper contextWrapper;

    // Set from FragmentGetContextFix; when true, getContext() keeps returning the wrapper
    // even without a host context.
    public boolean contextFixed;

    /**
     * Volatile so the unlocked read in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected;

    public HiltOtherReleaseFragment()
    {
        injected = false;
    }

    public final void ensureContextWrapper()
    {
        // Creates the wrapper and reads the flag only while the wrapper is null. Later host
        // changes leave both untouched.
        if (contextWrapper == null)
        {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext()
    {
        // Returns null before attach unless the flag is set, rather than wrapping an absent host.
        if (super.getContext() == null && !contextFixed)
        {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's factory produces injected view models and leaves all other requests to the
        // default factory given.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded()
    {
        if (!injected)
        {
            // Setting the flag before inject stops any nested call from injecting again. The casts
            // require an OtherReleaseFragmentInjector component and an OtherReleaseFragment
            // instance.
            injected = true;
            ((OtherReleaseFragmentInjector) generatedComponent()).inject((OtherReleaseFragment) this);
        }
    }

    @Override
    public final Object generatedComponent()
    {
        // Once the manager exists, the lock is skipped. Under the lock, the repeated check keeps
        // racing threads from creating two.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(Context context)
    {
        // Super goes first so that the host context is available before ensureContextWrapper wraps
        // it.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    // Inflate through the Hilt fragment context wrapper.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater on each call gives inflated views this fragment's
        // context.
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Check if the hilt context wrapper is still valid.
        boolean isValidContext = contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper)
            == activity;
        // A later attach to a different activity fails here, because the first wrapper and
        // injection are kept.
        Preconditions.checkState(
            isValidContext,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
