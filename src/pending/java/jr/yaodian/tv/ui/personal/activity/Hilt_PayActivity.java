/*
 * Wires a PayActivity into Hilt on top of BaseActivity. The constructor registers a
 * context-available listener that runs inject(), so member injection happens once the activity
 * gets its context rather than inside the constructor. inject() reaches the activity component
 * through generatedComponent(), which builds one ActivityComponentManager on first use and then
 * reuses it. ViewModel creation also goes through Hilt, which wraps the inherited default factory.
 */
package jr.yaodian.tv.ui.personal.activity;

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

import personalinjectors.PayActivityInjector;

public abstract class Hilt_PayActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManager {
   /**
    * Volatile so the unlocked null check sees a fully built manager published by another thread.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_PayActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_PayActivity.this.inject();
         }
      });
   }

   // Lazily creates the component manager using double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Checked again under the lock because another thread may have set the manager after
            // the first check.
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
         // Set before injecting, so a repeated callback or a re-entrant call does nothing, and a
         // failed injection is not retried.
         this.injected = true;
         PayActivity activity = (PayActivity) UnsafeCasts.unsafeCast(this);
         ((PayActivityInjector)this.generatedComponent()).inject(activity);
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
