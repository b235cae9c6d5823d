/*
 * Supplies VerificationCodeViewModel_AssistedFactory objects through Dagger's Factory interface.
 * It keeps the two providers, and get hands the providers themselves, not their values, to
 * newInstance. The assisted factory therefore still resolves them only when it creates a view
 * model.
 */
package jr.yaodian.tv.ui.login.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class VerificationCodeViewModel_AssistedFactory_Factory implements Factory<VerificationCodeViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public VerificationCodeViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public VerificationCodeViewModel_AssistedFactory get() {
    // No instance is cached here, so each get call returns a new assisted factory.
    return newInstance(contextProvider, userInfoRepositoryProvider);
  }

  /**
   * Static helpers: create wraps the providers in this class, while newInstance builds the
   * assisted factory directly from providers.
   */
  public static VerificationCodeViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new VerificationCodeViewModel_AssistedFactory_Factory(contextProvider, userInfoRepositoryProvider);
  }

  public static VerificationCodeViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<UserInfoRepository> userInfoRepository) {
    return new VerificationCodeViewModel_AssistedFactory(context, userInfoRepository);
  }
}
