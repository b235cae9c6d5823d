/*
 * Supplies Hilt's fragment component to MusicCutDialog and injects it once when it attaches. Both
 * onAttach overloads build the context wrapper first and then call injectOnce, which casts the
 * lazily created component to MusicCutDialogEntryPoint. getContext and onGetLayoutInflater hand
 * out wrappers tied to this fragment, and view models come from Hilt's factory. Only a
 * MusicCutDialog may extend this class, because injectOnce casts this to that type.
 */
package app.dialog2;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MusicCutDialog<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonBottomDialog<V, VM> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Volatile, so the unlocked check in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock;

  /**
   * Set before injecting, so later attaches skip injection and an inject that throws is not
   * retried.
   */
  public boolean injectionDone;

  /**
   * Set only together with the wrapper; when true, getContext keeps returning the wrapper after
   * super.getContext() becomes null.
   */
  public boolean contextFixApplied;

  public Hilt_MusicCutDialog() {
    super();
    this.componentLock = new Object();
    this.injectionDone = false;
  }

  public void injectOnce() {
    if (!this.injectionDone) {
      this.injectionDone = true;
      ((MusicCutDialogEntryPoint) (generatedComponent())).injectMusicCutDialog((MusicCutDialog) this);
    }
  }

  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      // Built once. Later attaches reuse it, so it stays tied to the first host activity, which
      // onAttach(Activity) checks.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Unattached, and with the flag false, callers get null rather than the old wrapper.
    if ((super.getContext() == null) &&
        !this.contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Component manager is created lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super runs first, so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the parent inflater in a fresh wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach has no wrapper yet and always passes.
    Preconditions.checkState((this.contextWrapper == null) ||
        (FragmentComponentManager.findActivity(this.contextWrapper) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }
}
