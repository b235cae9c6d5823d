/*
 * Gives AliYunListPlayerActivity Hilt member injection, extending LoadingDialogActivity. The
 * constructor only sets the lock and the flag and registers a context listener. The actual
 * injection waits for that listener, which calls inject(); on its first run, inject() asks
 * generatedComponent() for the AliYunListPlayerActivityInjector. generatedComponent() delegates to
 * one lazily built ActivityComponentManager, which every later call reuses.
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt's activity factory.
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

import videoinjectors.AliYunListPlayerActivityInjector;

public abstract class Hilt_AliYunListPlayerActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingDialogActivity<V, VM> implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   /**
    * Separate lock object for the double-checked creation of componentManager, so the activity's
    * own monitor is not used.
    */
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_AliYunListPlayerActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_AliYunListPlayerActivity.this.inject();
         }
      });
   }

   // Lazily creates the component manager using double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      // Overridable hook; getComponentManager calls it at most once per activity, under the lock.
      return new ActivityComponentManager(this);
   }

   public void inject() {
      // A second call returns without touching the component.
      if (!this.injected) {
         this.injected = true;
         AliYunListPlayerActivity activity = (AliYunListPlayerActivity) UnsafeCasts.unsafeCast(this);
         ((AliYunListPlayerActivityInjector)this.generatedComponent()).inject(activity);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The inherited factory is passed in as the delegate that Hilt's factory wraps.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
