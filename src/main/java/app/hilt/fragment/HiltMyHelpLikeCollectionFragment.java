/*
 * Gives a data-binding fragment Hilt field injection: on attach it wraps the host context in a
 * Hilt ContextWrapper, then injects MyHelpLikeCollectionFragment once through the component that
 * FragmentComponentManager builds on first use. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through that wrapper or the Hilt factory. The
 * activity check in onAttach(Activity) rejects reattaching the same instance to another activity.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.tracking.BaseTrackingFragment;
import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMyHelpLikeCollectionFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseTrackingFragment<V, VM> implements GeneratedComponentManager<Object> {
   /**
    * Stores whether FragmentGetContextFix reports the fix as disabled; when true, getContext still
    * returns the wrapper after the fragment's own context has gone null.
    */
   public boolean contextFixed;
   /**
    * Built once by ensureComponentContext and never cleared, so later attaches reuse it and are
    * checked against its activity.
    */
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Makes inject one-shot, since both onAttach overloads call it.
    */
   public boolean injected;

   public HiltMyHelpLikeCollectionFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void ensureComponentContext() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if(!this.injected) {
         // Set before injecting, so a nested or repeated call returns at once.
         this.injected = true;
         ((MyHelpLikeCollectionFragmentEntryPoint)this.generatedComponent()).inject((MyHelpLikeCollectionFragment)this);
      }

   }

   @Override
   public Context getContext() {
      // Returns null only when there is no fragment context and the flag is false; otherwise it
      // returns the lazily built wrapper.
      if(super.getContext() == null && !this.contextFixed) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // ViewModels requested without an explicit factory go through Hilt's fragment factory, built
      // around the default factory passed here.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // created lazily with double-checked locking
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // The first attach, with no wrapper yet, always passes; a later attach fails only if the
      // wrapper's activity is not the one now given.
      if(this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }
}
