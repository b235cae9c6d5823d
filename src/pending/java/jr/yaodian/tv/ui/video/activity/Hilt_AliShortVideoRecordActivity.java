/*
 * Adds Hilt injection to AliShortVideoRecordActivity on top of LoadingDialogActivity. A listener
 * added in the constructor calls inject() once the context is available. inject() casts this
 * object to the concrete activity and passes it to the AliShortVideoRecordActivityInjector
 * obtained from generatedComponent(). That component comes from a single ActivityComponentManager,
 * built lazily on the first request. The inherited ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package jr.yaodian.tv.ui.video.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.telbevex.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import jr.yaodian.tv.base.LoadingDialogActivity;

import videoinjectors.AliShortVideoRecordActivityInjector;

public abstract class Hilt_AliShortVideoRecordActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingDialogActivity<V, VM> implements GeneratedComponentManager {
   /**
    * Stays null until getComponentManager first runs; volatile so readers outside the lock see the
    * finished object.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_AliShortVideoRecordActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_AliShortVideoRecordActivity.this.inject();
         }
      });
   }

   // Lazily creates the component manager using double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // The second null check stops two threads that both passed the first check from
            // creating two managers.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // The flag is raised before the injector runs, so even a failing injection is attempted
         // only once per instance.
         this.injected = true;
         AliShortVideoRecordActivity activity = (AliShortVideoRecordActivity) UnsafeCasts.unsafeCast(this);
         ((AliShortVideoRecordActivityInjector)this.generatedComponent()).inject(activity);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
