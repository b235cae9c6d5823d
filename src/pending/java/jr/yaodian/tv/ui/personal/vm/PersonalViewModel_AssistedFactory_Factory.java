/*
 * Produces PersonalViewModel_AssistedFactory objects for Dagger by passing three stored providers,
 * unresolved, to the assisted factory's constructor. The static create wraps the providers in this
 * Factory for a binding graph, and get delegates to the static newInstance, which builds a new
 * assisted factory each time.
 */
package jr.yaodian.tv.ui.personal.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UserInfoRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class PersonalViewModel_AssistedFactory_Factory implements Factory<PersonalViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public PersonalViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Forwards the providers rather than their values, so the video and user info repositories are
   * resolved only inside the assisted factory's create.
   */
  @Override
  public PersonalViewModel_AssistedFactory get() {
    return newInstance(contextProvider, videoRepositoryProvider, userInfoRepositoryProvider);
  }

  public static PersonalViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider, Provider<VideoRepository> videoRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new PersonalViewModel_AssistedFactory_Factory(contextProvider, videoRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Static builder needing no Factory instance; it relies on sharing a package with the
   * package-private constructor.
   */
  public static PersonalViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<VideoRepository> videoRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    return new PersonalViewModel_AssistedFactory(context, videoRepository, userInfoRepository);
  }
}
