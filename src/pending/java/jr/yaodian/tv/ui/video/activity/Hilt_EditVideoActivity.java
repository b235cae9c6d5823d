/*
 * Connects EditVideoActivity to Hilt, extending LoadingDialogActivity. The constructor creates the
 * lock, clears the injected flag and registers a context-available listener. When the context
 * arrives, the listener calls inject(), which obtains the EditVideoActivityInjector from
 * generatedComponent() and injects the activity once. generatedComponent() asks a single
 * ActivityComponentManager, created lazily under componentManagerLock. The default ViewModel
 * factory is swapped for Hilt's activity factory over the inherited one.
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

import videoinjectors.EditVideoActivityInjector;

public abstract class Hilt_EditVideoActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingDialogActivity<V, VM> implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * False until inject() first runs; it never goes back to false.
    */
   public boolean injected;

   public Hilt_EditVideoActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_EditVideoActivity.this.inject();
         }
      });
   }

   // Lazily creates the component manager using double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               // Built here only when the re-check under the lock still sees null.
               this.componentManager = this.createComponentManager();
            }
         }
      }
      // After the first creation, every call returns the same manager.
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // Marking injected first makes later or nested calls return early, and an injection that
         // throws is not repeated.
         this.injected = true;
         EditVideoActivity activity = (EditVideoActivity) UnsafeCasts.unsafeCast(this);
         ((EditVideoActivityInjector)this.generatedComponent()).inject(activity);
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
