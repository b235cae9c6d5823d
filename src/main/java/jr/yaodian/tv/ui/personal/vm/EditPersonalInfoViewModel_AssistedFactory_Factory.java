/*
 * Produces EditPersonalInfoViewModel_AssistedFactory objects for Dagger by passing three stored
 * providers, unresolved, to the assisted factory's constructor. The static create wraps the
 * providers in this Factory for use in a binding graph. Its get delegates to the static
 * newInstance, so every call yields a new assisted factory sharing the same providers.
 */
package jr.yaodian.tv.ui.personal.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.repository.UploadRepository;
import jr.yaodian.repository.UserInfoRepository;

public final class EditPersonalInfoViewModel_AssistedFactory_Factory implements Factory<EditPersonalInfoViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  public EditPersonalInfoViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  @Override
  public EditPersonalInfoViewModel_AssistedFactory get() {
    // Hands over the providers, not their values, so the context and both repositories are
    // resolved only when the assisted factory's create runs.
    return newInstance(contextProvider, userInfoRepositoryProvider, uploadRepositoryProvider);
  }

  public static EditPersonalInfoViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new EditPersonalInfoViewModel_AssistedFactory_Factory(contextProvider, userInfoRepositoryProvider, uploadRepositoryProvider);
  }

  /**
   * Static builder that needs no Factory instance; the constructor it calls is package-private, so
   * this class must stay in that package.
   */
  public static EditPersonalInfoViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<UploadRepository> uploadRepository) {
    return new EditPersonalInfoViewModel_AssistedFactory(context, userInfoRepository, uploadRepository);
  }
}
