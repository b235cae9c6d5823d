/*
 * Produces EditPhoneViewModel_AssistedFactory objects for Dagger from two stored providers. The
 * static create wraps the providers in this Factory, and get delegates to the static newInstance,
 * which builds a new assisted factory on every call.
 */
package jr.yaodian.tv.ui.personal.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class EditPhoneViewModel_AssistedFactory_Factory implements Factory<EditPhoneViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public EditPhoneViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Passes the providers unresolved, so the context and repository are fetched only when the
   * assisted factory creates a view model.
   */
  @Override
  public EditPhoneViewModel_AssistedFactory get() {
    return newInstance(contextProvider, userInfoRepositoryProvider);
  }

  public static EditPhoneViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new EditPhoneViewModel_AssistedFactory_Factory(contextProvider, userInfoRepositoryProvider);
  }

  /**
   * Reaches the package-private constructor, which only same-package code can call.
   */
  public static EditPhoneViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<UserInfoRepository> userInfoRepository) {
    return new EditPhoneViewModel_AssistedFactory(context, userInfoRepository);
  }
}
