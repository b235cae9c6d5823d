package jr.yaodian.message.ui.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseActivity;
import com.common.base.BaseViewModel;

import app.util3.Supplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.a_2;

import listener.ContextAvailableListener;

public abstract class Hilt_CustomConversationActivity<V extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseActivity<V, VM> implements Supplier {
  /**
   * Volatile so a thread that reads a non-null reference outside the lock also sees a fully
   * constructed manager.
   */
  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CustomConversationActivity() {
    super();
    // Registered in the constructor so it is in place before the activity's context becomes
    // available.
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object get2() {
    // Lazily creates the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new a_2(this);
        }
      }
    }
    return componentManager.o();
  }
}
