/*
 * Base of MessageActivity, built on LoadingDialogActivity, that owns a lazily created Hilt
 * activity component and routes default view-model creation through Hilt. The constructor
 * registers a MessageActivityInjector as a context-available listener. generatedComponent()
 * creates the ActivityComponentManager on its first call, using double-checked locking on
 * componentManagerLock, and returns that manager's component.
 */
package jr.yaodian.tv.ui.messge.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;

import app.message.MessageActivityInjector;
import app.util3.Supplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import jr.yaodian.tv.base.LoadingDialogActivity;

/**
 * Hilt base of {@link MessageActivity}: injects it once its context is available.
 */
public abstract class Hilt_MessageActivity<V extends ViewDataBinding, VM extends BaseViewModel>
    extends LoadingDialogActivity<V, VM> implements Supplier {
  /**
   * Public and volatile: code outside the class can reach it, and the unlocked check sees it only
   * once it is fully constructed.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MessageActivity() {
    super();
    addOnContextAvailableListener(new MessageActivityInjector(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
