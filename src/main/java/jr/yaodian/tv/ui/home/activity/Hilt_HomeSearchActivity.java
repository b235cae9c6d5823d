/*
 * Builds HomeSearchActivity's Hilt component on first request and injects the activity from it one
 * time. The listener the constructor registers calls inject(), which reaches the component through
 * generatedComponent() and componentManager() and casts it to
 * HomeSearchActivity_GeneratedInjector. componentManager() creates the ActivityComponentManager
 * under a lock.
 */
package jr.yaodian.tv.ui.home.activity;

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

import jr.yaodian.tv.databinding.ActivityHomeSearchBinding;

/**
 * Hilt base of HomeSearchActivity on top of BaseActivity: one-time field injection from the program's graph
 * and the Hilt view-model factory.
 */
public abstract class Hilt_HomeSearchActivity extends BaseActivity<ActivityHomeSearchBinding, BaseViewModel> implements GeneratedComponentManager<Object> {
   /**
    * Volatile, so the manager built inside the lock is seen fully constructed by threads reading
    * it without the lock.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_HomeSearchActivity() {
      // Fires from ComponentActivity.onCreate, before the screen's own onCreate steps run.
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            inject();
         }
      });
   }

   protected final ActivityComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            // Second check under the lock, so two racing callers create only one manager.
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   protected void inject() {
      // The flag turns any later call into a no-op, so a subclass calling inject() again does not
      // inject twice.
      if (!injected) {
         // Set before the injector call, so the flag is already true while injection runs and
         // stays true even if that call throws.
         injected = true;
         ((HomeSearchActivity_GeneratedInjector) generatedComponent()).injectHomeSearchActivity(UnsafeCasts.<HomeSearchActivity>unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps BaseActivity's default factory and falls back to it for view models
      // Hilt does not provide.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }
}
