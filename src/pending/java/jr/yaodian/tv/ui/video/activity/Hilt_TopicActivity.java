/*
 * Adds Hilt member injection for TopicActivity on top of LoadingDialogActivity. Registering a
 * context listener in the constructor ties injection to the moment the activity gets its context.
 * The listener calls inject(), which uses the TopicActivityInjector from generatedComponent() on
 * the first call only. generatedComponent() goes through one ActivityComponentManager, built
 * lazily with double-checked locking. ViewModel lookups use Hilt's activity factory wrapping the
 * inherited default.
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

import videoinjectors.TopicActivityInjector;

public abstract class Hilt_TopicActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LoadingDialogActivity<V, VM> implements GeneratedComponentManager {
   /**
    * Volatile publication lets the fast path in getComponentManager skip the lock once the manager
    * exists.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_TopicActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_TopicActivity.this.inject();
         }
      });
   }

   // Lazily creates the component manager using double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               // Reached at most once, by the first thread to find null while holding the lock.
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
         // Any subclass that is not a TopicActivity makes this cast throw ClassCastException.
         TopicActivity activity = (TopicActivity) UnsafeCasts.unsafeCast(this);
         ((TopicActivityInjector)this.generatedComponent()).inject(activity);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory becomes the fallback delegate for Hilt's factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
