/*
 * Base fragment whose fields are injected through a Hilt FragmentComponent, which
 * generatedComponent creates lazily. Attaching sets up a context wrapper once and then injects
 * once. getContext and the layout inflater hand out that wrapper, and view models come from Hilt's
 * fragment factory.
 */
package app.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.tracking.BaseTrackingFragment;
import app.util3.Preconditions;
import app.util3.Supplier;

public abstract class BaseHiltFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseTrackingFragment<V, VM> implements Supplier {
    // Hilt 注入的 Fragment 基类
    // ViewDataBinding，ViewModel
    public boolean hasContextFix;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked null test in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    // 组件管理器对象，延迟创建
    public final Object componentLock = new Object();
    // 组件的锁对象

    @Override
    public final Object generatedComponent() { // 获取组件对象
        if (componentManager == null) { // 如果组件管理器为null
            synchronized (componentLock) { // 线程安全机制
                // Checked again under the lock, so two threads that both saw null create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this); // 获取新的组件管理器
                }
            }
        }
        return componentManager.generatedComponent(); // 组件管理器获取组件
    }

    public final void initContext() {
        // Runs its body once; later calls keep the first wrapper and flag even if
        // super.getContext() has since changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context setup comes first; injectFragment then does its work only on the first attach,
        // guarded by the injected flag.
        initContext();
        injectFragment();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;

        // Fails when a wrapper already exists and FragmentComponentManager.findActivity(wrapper) is not the new activity, which
        // happens with re-attachment to another activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null; unless hasContextFix is true, this returns null
        // rather than the cached wrapper.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context wrapped around this fragment, not the
        // plain parent context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectFragment() {
        // The flag is set before injecting, so the second onAttach overload or a re-attach does
        // not inject again.
        if (!injected) {
            this.injected = true;
            ((MessageFragmentEntryPoint) this.generatedComponent()).injectFragment((MessageListFragment)this);
        }
    }
    public boolean injected = false;
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { // 视图模型工厂对象
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
