/*
 * Gives SmallVideoFragment its Hilt injection and a context carrying its fragment component.
 * onAttach first wraps the host's context with this fragment, then injects the fields once through
 * a component manager that is created lazily under a lock. getContext and onGetLayoutInflater
 * return wrapped contexts, so inflated grid views can resolve dependencies from the fragment's
 * component. The default view-model factory is wrapped so the fragment's view models come from
 * Hilt.
 */
package jr.yaodian.tv.ui.video.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import jr.yaodian.tv.base.SmartRefreshFragment2;
import jr.yaodian.tv.data.model.video.VideoEntity;
import jr.yaodian.tv.databinding.LayoutSmartRefreshBinding;
import jr.yaodian.tv.ui.personal.adapter.ShortVideoAdapter;
import jr.yaodian.tv.ui.video.vm.SmallVideoViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SmallVideoFragment: its component under the host activity's, one-time injection and the Hilt
 * view-model factory.
 */
public abstract class Hilt_SmallVideoFragment extends SmartRefreshFragment2<LayoutSmartRefreshBinding, SmallVideoViewModel, VideoEntity, ShortVideoAdapter> implements GeneratedComponentManager<Object> {
   /**
    * The host context wrapped with this fragment. It is created on the first attach and reused
    * afterwards.
    */
   private ContextWrapper componentContext;
   /**
    * Read from the host context together with the wrapper. When true, getContext returns the
    * wrapper even after the host context becomes null.
    */
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Comes before inject(), so the wrapped context is already available while injected fields
      // are filled.
      initializeComponentContext();
      inject();
   }

   private void initializeComponentContext() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && !disableGetContextFix) {
         // Without a host context, the fragment returns null as a detached fragment does, unless
         // the fix is disabled for this host.
         return null;
      }
      initializeComponentContext();
      return componentContext;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater's context is wrapped with the fragment, so views inflated for this fragment
      // see its component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   protected final FragmentComponentManager componentManager() {
      if (componentManager == null) {
         // A check under the lock ensures only one manager is built if two threads arrive
         // together.
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   protected void inject() {
      // An already-injected instance skips injection on later attaches.
      if (!injected) {
         injected = true;
         ((SmallVideoFragment_GeneratedInjector) generatedComponent()).injectSmallVideoFragment(UnsafeCasts.<SmallVideoFragment>unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }
}
