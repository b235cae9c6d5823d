/*
 * Sets up Hilt injection for ChooseMusicActivity on top of BaseActivity. Injection is deferred to
 * a context-available listener registered by the constructor. That listener calls inject(), which
 * runs the ChooseMusicActivityInjector from generatedComponent() only the first time. The
 * component behind generatedComponent() is held by one ActivityComponentManager, created on demand
 * and then reused. View models are created through Hilt's activity factory, layered over the
 * inherited one.
 */
package jr.yaodian.tv.ui.video.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.telbevex.common.base.BaseActivity;
import com.telbevex.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import videoinjectors.ChooseMusicActivityInjector;

public abstract class Hilt_ChooseMusicActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManager {
   /**
    * Volatile so a thread that skips the lock still sees the manager fully constructed.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_ChooseMusicActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ChooseMusicActivity.this.inject();
         }
      });
   }

   // Lazily creates the component manager using double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               // Only the thread that still finds null inside the lock builds the manager, so one
               // instance exists per activity.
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
         this.injected = true;
         // Fails with ClassCastException unless this object is a ChooseMusicActivity.
         ChooseMusicActivity activity = (ChooseMusicActivity) UnsafeCasts.unsafeCast(this);
         ((ChooseMusicActivityInjector)this.generatedComponent()).inject(activity);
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
