/*
 * Supplies AliVideoPlayViewModel_AssistedFactory objects to Dagger. An instance holds the three
 * providers given at construction. get forwards the providers themselves, not their values, to
 * newInstance, which wraps them in a new assisted factory. The static create builds this holder
 * from providers, and newInstance can also be called directly.
 */
package jr.yaodian.tv.ui.video.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UserInfoRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class AliVideoPlayViewModel_AssistedFactory_Factory implements Factory<AliVideoPlayViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public AliVideoPlayViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public AliVideoPlayViewModel_AssistedFactory get() {
    // Each call returns a fresh assisted factory. The providers stay unresolved, so no repository
    // is obtained until that factory's create runs.
    return newInstance(contextProvider, videoRepositoryProvider, userInfoRepositoryProvider);
  }

  public static AliVideoPlayViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider, Provider<VideoRepository> videoRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new AliVideoPlayViewModel_AssistedFactory_Factory(contextProvider, videoRepositoryProvider, userInfoRepositoryProvider);
  }

  public static AliVideoPlayViewModel_AssistedFactory newInstance(
      Provider<Application> context, Provider<VideoRepository> videoRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    return new AliVideoPlayViewModel_AssistedFactory(context, videoRepository, userInfoRepository);
  }
}
