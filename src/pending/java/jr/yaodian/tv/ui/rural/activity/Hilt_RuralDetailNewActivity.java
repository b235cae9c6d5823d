/*
 * Hooks RuralDetailNewActivity into Hilt dependency injection, extending LoadingDialogActivity. At
 * construction it adds a listener that calls inject() when the context becomes available, so the
 * first injection happens in that callback and not in the constructor. inject() looks up the
 * activity component via generatedComponent(), which creates the ActivityComponentManager lazily
 * and keeps a single instance, guarded by componentManagerLock. The default ViewModel factory is
 * replaced by Hilt's activity factory.
 */
package jr.yaodian.tv.ui.rural.activity;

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

import ruralinjectors.RuralDetailNewActivityInjector;

public abstract class Hilt_RuralDetailNewActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingDialogActivity<V, VM> implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Read and written without synchronization; inject() flips it to true on its first call.
    */
   public boolean injected;

   public Hilt_RuralDetailNewActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registering during construction puts the listener in place before the activity receives
      // its context.
      this.registerContextListener();
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_RuralDetailNewActivity.this.inject();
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
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // Only a RuralDetailNewActivity passes this cast; any other subclass gets a
         // ClassCastException.
         RuralDetailNewActivity activity = (RuralDetailNewActivity) UnsafeCasts.unsafeCast(this);
         ((RuralDetailNewActivityInjector)this.generatedComponent()).inject(activity);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory takes the inherited factory as its delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
