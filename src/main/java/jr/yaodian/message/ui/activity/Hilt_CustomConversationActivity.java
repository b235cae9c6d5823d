/*
 * Abstract activity base that wires Hilt injection into BaseActivity. The constructor registers a
 * ConversationActivityInjector to run once a context is available. The default view model factory
 * is wrapped by DefaultViewModelFactories. generatedComponent builds a single
 * ActivityComponentManager on first use and reuses it on every later call.
 */
package jr.yaodian.message.ui.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseActivity;
import com.common.base.BaseViewModel;

import app.util3.Supplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import conversation.ConversationActivityInjector;

public abstract class Hilt_CustomConversationActivity<V extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseActivity<V, VM> implements Supplier {
  /**
   * Volatile so that a thread reading it outside the lock sees a fully assigned manager. It stays
   * null until the first generatedComponent call.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CustomConversationActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new ConversationActivityInjector(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two threads that both passed the first check still
        // create only one manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
