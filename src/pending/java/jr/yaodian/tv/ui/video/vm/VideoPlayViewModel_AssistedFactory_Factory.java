/*
 * Gives Dagger instances of VideoPlayViewModel_AssistedFactory from three stored providers:
 * application, video repository and user-info repository. The constructor or create captures them.
 * get hands them unresolved to newInstance, which calls the factory's constructor, so each get
 * returns a new factory whose dependencies are looked up only when it creates a view model.
 */
package jr.yaodian.tv.ui.video.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UserInfoRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class VideoPlayViewModel_AssistedFactory_Factory implements Factory<VideoPlayViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public VideoPlayViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public VideoPlayViewModel_AssistedFactory get() {
    // A new factory is built on every call; nothing is cached here.
    return newInstance(contextProvider, videoRepositoryProvider, userInfoRepositoryProvider);
  }

  public static VideoPlayViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider, Provider<VideoRepository> videoRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new VideoPlayViewModel_AssistedFactory_Factory(contextProvider, videoRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Static, so code that holds the providers can build the factory directly. The argument order
   * must match the constructor: application, then video, then user info.
   */
  public static VideoPlayViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<VideoRepository> videoRepository, Provider<UserInfoRepository> userInfoRepository) {
    return new VideoPlayViewModel_AssistedFactory(context, videoRepository, userInfoRepository);
  }
}
