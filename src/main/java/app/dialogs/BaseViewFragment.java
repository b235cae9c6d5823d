package app.dialogs;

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
import dagger.hilt.internal.Preconditions;
import app.util3.Supplier;

/**
 * base class with the ViewDataBinding and ViewModel
 **/
public abstract class BaseViewFragment<V extends ViewDataBinding, VM extends BaseViewModel>
  extends CommonBottomDialog<V, VM>
  implements Supplier<Object> {

  public ContextWrapper contextWrapper;

  /**
   * Captured once with the wrapper; decides whether getContext() still answers when super has no
   * context.
   */
  public boolean getContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectOnce() {
    if (!injected) {
      // Set before injecting, so the other onAttach overload, or a retry after a failure, does not
      // inject again.
      injected = true;
      ViewFragmentEntryPoint injector =
        ((ViewFragmentEntryPoint) generatedComponent());
      // Throws ClassCastException unless this instance is a ViewFragment.
      injector.injectViewFragment((ViewFragment) this);
    }
  }

  /**
   * Returns the wrapped context, or null when not attached and the context fix is off.
   */
  @Override
  public Context getContext() {
    // The flag is false before the first attach, so the wrapper is first built only once super has
    // a context.
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked; the volatile field lets the unlocked first read see a fully constructed
    // manager.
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
   * Sets up the context wrapper and injects on attach.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  /**
   * Returns a {@link LayoutInflater} wrapped in a fragment context wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
      FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * May run more than once; the attached activity must stay the same.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds on first attach, when no wrapper exists yet, or when the wrapper's activity is this
    // activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }
}
