/*
 * Abstract application base that owns the app-wide component. An ApplicationComponentManager is
 * built at construction with a supplier that builds DaggerAppComponent around this application.
 * onCreate casts that component to RepositoryApplicationInjector and injects the concrete
 * RepositoryApplication before BaseApplication's onCreate runs.
 */
package jr.yaodian.repository;

import androidx.annotation.CallSuper;

import com.common.base.BaseApplication;

import app.util3.Supplier;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.di.DaggerAppComponent;
import app.di.RepositoryApplicationInjector;

public abstract class Hilt_RepositoryApplication extends BaseApplication implements Supplier {

    /**
     * Final and built during construction, so generatedComponent needs no null check or lock.
     */
    public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // Runs only when the manager invokes this supplier, and it passes the application itself
          // as the context module.
          return DaggerAppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_RepositoryApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Unchecked downcast to the concrete application class.
    ((RepositoryApplicationInjector) generatedComponent())
        .injectApplication((RepositoryApplication) this);
    // Injection happens first so that fields are filled before BaseApplication's onCreate and any
    // subclass code after the super call.
    super.onCreate();
  }
}
