/*
 * Dagger factory that supplies RuralDetailViewModel_AssistedFactory objects. It keeps the three
 * providers it was built with, whether through the public constructor or the static create method,
 * and each get call passes those same providers to newInstance, which wraps them in a new assisted
 * factory. The providers travel unresolved, so no application or repository value is fetched here;
 * that happens only when the assisted factory's own create runs.
 */
package jr.yaodian.tv.ui.rural.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;
import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class RuralDetailViewModel_AssistedFactory_Factory implements Factory<RuralDetailViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public RuralDetailViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public RuralDetailViewModel_AssistedFactory get() {
    // Hands over the provider objects themselves rather than their values, so every get returns a
    // distinct assisted factory sharing the same three providers.
    return newInstance(contextProvider, commonRepositoryProvider, userInfoRepositoryProvider);
  }

  public static RuralDetailViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new RuralDetailViewModel_AssistedFactory_Factory(contextProvider, commonRepositoryProvider, userInfoRepositoryProvider);
  }

  public static RuralDetailViewModel_AssistedFactory newInstance(
      Provider<Application> context, Provider<CommonRepository> commonRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    return new RuralDetailViewModel_AssistedFactory(context, commonRepository, userInfoRepository);
  }
}
