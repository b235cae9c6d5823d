/*
 * Base class for CommonDialog dialogs whose injection goes through a component created on first
 * demand. Attaching, by either overload, first builds and keeps a context wrapper, then runs
 * injectOnce, which casts the result of o() to FragmentEntryPoint and hands it this instance as a
 * ContentDialog. Contexts and inflaters returned from this fragment are wrapped by
 * FragmentComponentManager.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import com.common.base.BaseViewModel;
import com.common.base.CommonDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * base class with the ViewDataBinding and ViewModel
 **/
public abstract class BaseCommonDialog<V extends ViewDataBinding, VM extends BaseViewModel>
  extends CommonDialog<V, VM>
  implements yb.b_2 {

  public ContextWrapper contextWrapper;

  public boolean getContextFix;

  /**
   * Volatile so that the unlocked first read in o() sees a manager only after it is fully built.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Turned on before injectFragment runs, so a second attach, or a retry after a throwing
   * injection, makes no second call.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, from the same base context the wrapper was built from; it keeps that value for
      // the fragment's lifetime.
      getContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  public void injectOnce() {
    if (!injected)
    {
      injected = true;
      FragmentEntryPoint injector =
        ((FragmentEntryPoint) o());
      // Fails with ClassCastException unless the runtime instance is a ContentDialog.
      injector.injectFragment((ContentDialog) this);
    }
  }

  /**
   * Returns the wrapped context, or null when not attached and the context fix is off.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    // If detached but the flag is true, the wrapper built earlier is returned.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public d0_2.b_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(
      this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object o() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The second null check inside the lock keeps racing threads from each creating a
          // manager.
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.o();
  }

  /**
   * Sets up the context wrapper and injects on attach.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Both helpers are idempotent, so running them from either onAttach overload gives one wrapper
    // and one injection.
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
    // The condition holds when no wrapper exists yet, or when f_2.b applied to it returns this
    // very activity.
    yb.c_2.a(
      contextWrapper == null
        || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }
}
