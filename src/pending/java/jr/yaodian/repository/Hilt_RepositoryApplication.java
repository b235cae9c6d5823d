package jr.yaodian.repository;

import androidx.annotation.CallSuper;

import com.common.base.BaseApplication;

import app.util3.Supplier;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

import app.di.RepositoryApplicationInjector;

public abstract class Hilt_RepositoryApplication extends BaseApplication implements Supplier {

    /**
     * Final and built during construction, so get2 needs no null check or lock.
     */
    public final d_2 componentManager = 
      new d_2(new e_2() {});

  @Override
  public final Object get2() {
    return componentManager.o();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Unchecked downcast to the concrete application class.
    ((RepositoryApplicationInjector) get2())
        .injectApplication((RepositoryApplication) this);
    // Injection runs before super.onCreate, so fields are set before the base class's startup
    // code.
    super.onCreate();
  }
}
