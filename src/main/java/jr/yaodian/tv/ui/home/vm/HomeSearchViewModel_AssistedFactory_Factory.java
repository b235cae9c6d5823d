/*
 * Implements Dagger's Factory for HomeSearchViewModel_AssistedFactory. It keeps the three
 * providers passed to its constructor. The get method passes those providers, not their values, to
 * newInstance, which builds the assisted factory. The static create method builds this Factory
 * itself, so the rest of the graph can obtain one without calling the constructor directly.
 */
package jr.yaodian.tv.ui.home.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;
import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class HomeSearchViewModel_AssistedFactory_Factory implements Factory<HomeSearchViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public HomeSearchViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Each call builds a new assisted factory, because no instance is cached here.
   */
  @Override
  public HomeSearchViewModel_AssistedFactory get() {
    return newInstance(contextProvider, commonRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static HomeSearchViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new HomeSearchViewModel_AssistedFactory_Factory(contextProvider, commonRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Passes the providers through unresolved, so the assisted factory resolves them later, once for
   * each view model it creates.
   */
  public static HomeSearchViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<CommonRepository> commonRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    return new HomeSearchViewModel_AssistedFactory(context, commonRepository, userInfoRepository);
  }
}
