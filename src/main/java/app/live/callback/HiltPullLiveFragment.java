/*
 * Provides the injection setup for a fragment whose runtime class must be PullLiveFragment. When
 * attached it builds a component-aware wrapper around the host context, creates the fragment
 * component lazily and once, and injects the fragment a single time. getContext returns that
 * wrapper, inflated views get a wrapped inflater, and view models come from a factory layered on
 * the inherited one. The wrapper, component manager and injected flag hold state between calls,
 * and the wrapper is built only after super.onAttach.
 */
package app.live.callback;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.util3.Preconditions;
import app.util3.Supplier;

import app.click.BaseLoadingFragment;

import jr.yaodian.live.fragment.PullLiveFragment;

public abstract class HiltPullLiveFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends
        BaseLoadingFragment<V, VM>
        implements Supplier<Object> {

  /**
   * Null until the first attach or getContext call that has a host context.
   */
  public ContextWrapper contextWrapper;
  /**
   * Holds isFragmentGetContextFixDisabled as read when the wrapper was built; decides whether a
   * detached fragment still reports the wrapper.
   */
  public boolean contextFixApplied;

  public final Object componentLock = new Object();

  /**
   * Volatile is required for the double-checked locking in getComponent to publish the manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Set ahead of injection, so repeated onAttach callbacks inject only once.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((PullLiveFragmentInjector) getComponent())
              .injectPullLiveFragment((PullLiveFragment) this);
    }
  }

  @Override
  public final Object getComponent() {
    // Lazily created once, guarded by double-checked locking
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Super first, so super.getContext() is available to build the wrapper.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when the wrapper from an earlier attach resolves to a different activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Detached fragment: report no context unless the flag says otherwise
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater can find the fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the inherited factory, which serves any view model Hilt does not
      // provide.
      return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
  }
}
