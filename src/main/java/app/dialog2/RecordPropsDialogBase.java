/*
 * Bottom dialog base that ties the dialog to a Hilt component. On attach it wraps the host
 * context, builds a FragmentComponentManager once, and uses the component, cast to
 * RecordPropsDialogEntryPoint, to inject the RecordPropsDialog subclass a single time. getContext
 * and the layout inflater both use the wrapped context, and view models come from Hilt's factory
 * placed over the superclass one.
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

import com.common.base.BaseViewModel;

import app.click.CommonBottomDialog;

import app.util3.Preconditions;
import app.util3.Supplier;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import jr.yaodian.tv.ui.video.dialog.RecordPropsDialog;

public abstract class RecordPropsDialogBase<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonBottomDialog<V,VM> implements Supplier {
  public ContextWrapper contextWrapper;

  /**
   * Read from Hilt's FragmentGetContextFix flag when the wrapper is built. When it is true,
   * getContext keeps returning the wrapper after the base context is gone.
   */
  public boolean componentContextHolder;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so the two onAttach overloads inject only once.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      componentContextHolder = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectDialog() {
    if (!injected) {
      injected = true;
      ((RecordPropsDialogEntryPoint) getComponent()).injectRecordPropsDialog(
        (RecordPropsDialog) this);
    }
  }

  @Override
  public Context getContext() {
    // With no base context the result is null, unless the flag says to keep handing out the cached
    // wrapper.
    if (super.getContext() == null && !componentContextHolder) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the view models it provides, and the superclass factory serves the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the component manager on first use and returns its component.
   */
  @Override
  public final Object getComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check, made under the lock, stops two threads that both saw null from
        // building two managers. Because the field is volatile, the finished manager is visible to
        // other threads.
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
    injectDialog();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes on first attach, when no wrapper exists yet, or when the cached wrapper
    // belongs to the activity now attaching. A dialog re-attached to a new activity fails it.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectDialog();
  }
}
