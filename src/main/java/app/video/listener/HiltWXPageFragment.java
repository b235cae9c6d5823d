/*
 * Base fragment that adds Hilt injection to a Weex page fragment. On attach it builds one
 * component-aware context wrapper and then injects the subclass through WXPageFragmentInjector at
 * most once. generatedComponent lazily creates a single FragmentComponentManager under
 * componentLock, and injectIfNecessary casts that manager's component to the injector. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through Hilt wrappers, so lookups
 * reach this fragment's component. Both onAttach overloads call initComponentContext before
 * injecting.
 */
package app.video.listener;

import android.content.ContextWrapper;

import com.telbevex.weex.AbWXPageFragment;

import app.util3.Preconditions;
import app.util3.Supplier;

/**
 * Hilt base class that injects {@link jr.yaodian.tv.weex.WXPageFragment} once it is attached.
 */
public abstract class HiltWXPageFragment<V extends androidx.databinding.ViewDataBinding, VM extends com.common.base.BaseViewModel>
    extends AbWXPageFragment<V, VM> implements Supplier {

  /**
   * Created on the first initComponentContext call and never cleared here, so later calls reuse
   * it.
   */
  public ContextWrapper componentContext;
  /**
   * Read once, when the wrapper is built; while false, getContext returns null whenever the
   * fragment has no base context.
   */
  public boolean contextFixEnabled;
  public final Object componentLock;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Set before the inject call, so a repeated attach skips injection and a failed injection is not
   * retried.
   */
  public boolean injected;

  public HiltWXPageFragment() {
    componentLock = new Object();
    injected = false;
  }


  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),
          this);
      contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  /**
   * The cast requires the concrete subclass to be WXPageFragment; any other subclass throws
   * ClassCastException here.
   */
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((WXPageFragmentInjector) generatedComponent()).injectWXPageFragment(
          ((jr.yaodian.tv.weex.WXPageFragment) this));
    }
  }

  /**
   * Returns null only when there is no base context and contextFixEnabled is false; otherwise it
   * returns the cached wrapper, building it on first use.
   */
  @Override
  public android.content.Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory((this),
      super.getDefaultViewModelProviderFactory());
  }


  /**
   * Double-checked locking ensures that only one manager is created, even when several threads ask
   * at once.
   */
  @Override
  public final java.lang.Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNecessary();
  }

  /**
   * Wrapping the inflater's context lets views inflated for this fragment resolve the same Hilt
   * component.
   */
  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return android.view.LayoutInflater.from(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Before re-initializing, an existing wrapper must belong to this same activity, so re-attaching
   * the fragment to a different activity fails the check.
   */
  @androidx.annotation.CallSuper
  @androidx.annotation.MainThread
  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not "
            + "be retained.");
    initComponentContext();
    injectIfNecessary();
  }
}
