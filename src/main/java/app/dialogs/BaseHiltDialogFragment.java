/*
 * Gives bottom-sheet dialog fragments Hilt support. It creates a fragment component lazily and
 * shares it across threads. It builds a context wrapper on attach and hands it out through
 * getContext and the layout inflater. It also supplies a Hilt view model factory and runs member
 * injection. Attaching calls initContextWrapper before injectFragment, so the wrapper exists when
 * the component is first used to inject.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.util3.Supplier;

import com.common.base.BaseBottomDialogFragment;
import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog;

/**
 * This is a base class for Fragments that are injectable using Hilt.
 * <p>
 * 提供一个 Hilt 注入的 父类
 */
public abstract class BaseHiltDialogFragment<V extends ViewDataBinding,VM extends BaseViewModel> extends BaseBottomDialogFragment<V,VM> implements Supplier {
    /**
     * Built once by initContextWrapper from the base context and then reused; it stays null until
     * the first attach, or until a getContext call that gets past the null check.
     */
    @Nullable
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. While it is true, getContext keeps
     * returning the wrapper even after the base context has become null.
     */
    public boolean hasFixedContext;

    /**
     * Volatile so that the unlocked null check in generatedComponent() sees a fully built manager once another
     * thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check inside the lock
        // makes sure two racing threads still create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns the Hilt wrapper rather than the raw host context, so lookups made through
     * getContext reach this fragment's component.
     */
    @Nullable
    @Override
    public Context getContext() {
        // If the context is null and the fix is not in play, then just return null.
        if (super.getContext() == null && !hasFixedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated by this dialog also resolve against
        // the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves injected view models and hands any other request to the
        // superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                /* fragment= */ this,
                /* delegateFactory= */ super.getDefaultViewModelProviderFactory());
    }


    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity, that is, when the same
        // instance is attached to a second activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectFragment();
    }


    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    /**
     * Only the first call builds anything; later calls keep the existing wrapper and flag
     * unchanged.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Called from onAttach; injects this fragment once through its generated entry point.
     */
    public void injectFragment() {
        // The flag limits injection to a single run, even if both onAttach overloads run or the
        // fragment is attached again.
        if (!injected) {
            injected = true;
            ((VideoCommentsEntryPoint) this.generatedComponent()).injectVideoComments((VideoCommentsDialog) this);
        }
    }

    public boolean injected = false;
}
