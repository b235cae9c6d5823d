/*
 * Adds Hilt member injection and Hilt view-model creation to a BaseDialogFragment. On attach, the
 * fragment builds a context wrapper tied to its lazily created FragmentComponentManager, then
 * injects itself once through DeleteConversationDialogInjector. getContext and onGetLayoutInflater
 * hand out that wrapped context, and onCreate applies getDialogStyle with the current theme.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.util3.Supplier;

import com.common.base.BaseDialogFragment;
import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The Hilt base of the message module's dialog (DeleteConversationDialog), in the form of the other
 * Hilt dialog bases: a fragment component, the Hilt view-model factory, injection on attach. The
 * dialog's own layout is its whole content; childBinding is that binding, and getDialogStyle is the
 * DialogFragment style set in onCreate.
 */
public abstract class BaseMessageDialog<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<V, VM> implements Supplier<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;

    /**
     * Created on first use in generatedComponent with double-checked locking on componentLock. It
     * is volatile so other threads see the finished manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public V getChildBinding() {
        return getBinding();
    }

    public int getDialogStyle() {
        return STYLE_NORMAL;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(getDialogStyle(), getTheme());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextFixEnabled stores what isFragmentGetContextFixDisabled returns, and
            // getContext reads it to decide whether to return null when detached.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so that the two onAttach overloads, which both call inject,
            // inject only once. The casts require this to be a DeleteConversationDialog and the
            // component to implement the injector.
            injected = true;
            ((DeleteConversationDialogInjector) generatedComponent()).inject((DeleteConversationDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // With no host context and contextFixEnabled false, returns null instead of building a
        // wrapper around null.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so view models requested by this dialog come from
        // the Hilt graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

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
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated for this dialog see a context that carries the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
