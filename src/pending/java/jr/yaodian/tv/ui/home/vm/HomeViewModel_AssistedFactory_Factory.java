/*
 * Implements Dagger's Factory for HomeViewModel_AssistedFactory. It stores the application,
 * CommonRepository and VideoRepository providers. The get method forwards them unresolved to
 * newInstance, which constructs the assisted factory. The static create method offers a way to
 * build this Factory without calling its constructor.
 */
package jr.yaodian.tv.ui.home.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  /**
   * No instance is cached, so every call produces a separate assisted factory.
   */
  @Override
  public HomeViewModel_AssistedFactory get() {
    return newInstance(contextProvider, commonRepositoryProvider, videoRepositoryProvider);
  }

  /**
   * Only records the providers; resolution happens later, inside the assisted factory.
   */
  public static HomeViewModel_AssistedFactory_Factory create(Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new HomeViewModel_AssistedFactory_Factory(contextProvider, commonRepositoryProvider, videoRepositoryProvider);
  }

  /**
   * The providers stay unresolved here; the assisted factory resolves them once for each view
   * model it builds.
   */
  public static HomeViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<CommonRepository> commonRepository, Provider<VideoRepository> videoRepository) {
    return new HomeViewModel_AssistedFactory(context, commonRepository, videoRepository);
  }
}
