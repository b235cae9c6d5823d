/*
 * Equips SystemMessageActivity, built on SmartRefreshActivity, with a Hilt activity component and
 * field injection. A context-available listener set up in the constructor calls inject(), which is
 * guarded by the injected flag. It takes the component from generatedComponent(), backed by a
 * manager that componentManager() creates lazily with double-checked locking, and gives the
 * activity to the generated SystemMessageActivity injector.
 */
package jr.yaodian.tv.ui.message.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbevex.common.base.BaseViewModel;
import jr.yaodian.tv.base.SmartRefreshActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SystemMessageActivity on top of SmartRefreshActivity: one-time field injection from the program's graph
 * and the Hilt view-model factory.
 */
public abstract class Hilt_SystemMessageActivity<T, VM extends BaseViewModel, VH extends BaseViewHolder> extends SmartRefreshActivity<T, VM, VH> implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check sees the manager only after its construction is complete.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_SystemMessageActivity() {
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
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   protected void inject() {
      if (!injected) {
         injected = true;
         ((SystemMessageActivity_GeneratedInjector) generatedComponent()).injectSystemMessageActivity(UnsafeCasts.<SystemMessageActivity>unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory creates view models whose class is in its key set and passes every other
      // request to the inherited default factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }
}
