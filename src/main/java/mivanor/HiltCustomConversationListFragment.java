/*
 * Gives a ConversationListFragment subclass Hilt injection. When the fragment attaches, it creates
 * one context wrapper with FragmentComponentManager. It then casts the lazily created component to
 * CustomConversationListFragmentInjector and injects the subclass, guarded by the injected flag.
 * The wrapper is what getContext hands out and what the layout inflater is built on, and
 * DefaultViewModelFactories supplies the default ViewModel factory, so each lookup reaches this
 * fragment's component.
 */
package mivanor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.rong.imkit.conversationlist.ConversationListFragment;

import jr.yaodian.message.ui.fragment.CustomConversationListFragment;

import app.util3.Preconditions;
import app.util3.Supplier;

/**
 * Hilt base class that injects {@link CustomConversationListFragment} once it is attached.
 */
public abstract class HiltCustomConversationListFragment extends ConversationListFragment implements Supplier {
    /**
     * Built once by initComponentContext and never reset here; onAttach(Activity) treats a
     * non-null value as proof of an earlier attach.
     */
    public ContextWrapper componentContext;
    /**
     * Stored together with the wrapper; while false, getContext reports null whenever the base
     * context is gone.
     */
    public boolean contextFixEnabled;
    public final Object componentLock;
    /**
     * Volatile so the unlocked read in generatedComponent sees a manager only once it is fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set ahead of the inject call, so neither a repeated attach nor a throwing injection causes a
     * second injection.
     */
    public boolean injected;

    public HiltCustomConversationListFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Runs after super.onAttach in both overloads, so super.getContext() is the attached host
     * context; any later call is a no-op.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast only works if the concrete class is CustomConversationListFragment; otherwise
     * ClassCastException is thrown.
     */
    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((CustomConversationListFragmentInjector) generatedComponent()).injectConversationListFragment(((CustomConversationListFragment) this));
        }
    }

    /**
     * Example: before attaching, the base context is null and contextFixEnabled is false, so this
     * returns null and builds no wrapper.
     */
    @Override
    public Context getContext() {
        if ((super.getContext() == null) && (!contextFixEnabled)) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Returns Hilt's fragment factory wrapped around the superclass's default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is null, so only one
        // FragmentComponentManager is ever built.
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
     * Injects immediately after the base class attaches, so subclass code running after
     * super.onAttach sees injected fields.
     */
    @androidx.annotation.CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNecessary();
    }

    /**
     * Wrapping the inflater's context makes views inflated for this list resolve the same
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Deprecated Activity callback; if it runs alongside onAttach(Context), the injected flag
     * stops a second injection.
     */
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A null wrapper means this is the first attach and always passes; otherwise
        // FragmentComponentManager.findActivity(wrapper) must be this same activity or checkState throws.
        Preconditions.checkState(((wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity)), ("onAttach called multiple times with different Context! Hilt Fragments should not "
                + "be retained."));
        initComponentContext();
        injectIfNecessary();
    }
}
