package jr.yaodian.tv.weex;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import app.video.listener.WXPageActivityContextListener;
import com.common.base.BaseViewModel;
import com.telbevex.weex.AbWXPageActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link WXPageActivity}, in the form of the other Hilt activity bases: injects the
 * activity once its context is available and hands out Hilt's view model factory.
 */
public abstract class Hilt_WXPageActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AbWXPageActivity<V, VM> implements GeneratedComponentManager<Object> {
	public volatile ActivityComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_WXPageActivity() {
		addOnContextAvailableListener(new WXPageActivityContextListener(this));
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
