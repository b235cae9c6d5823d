/*
 * Dagger factory that supplies ShareViewModel_AssistedFactory objects. It keeps the three
 * providers it was built with, through either the public constructor or the static create method,
 * and each get forwards those same providers to newInstance, which wraps them in a new assisted
 * factory. Nothing is resolved here; the application and both repositories are fetched only when
 * the assisted factory's create runs.
 */
package jr.yaodian.tv.ui.personal.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class ShareViewModel_AssistedFactory_Factory implements Factory<ShareViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public ShareViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public ShareViewModel_AssistedFactory get() {
    // Passes the provider objects rather than their values, so every get yields a separate
    // assisted factory sharing the same three providers.
    return newInstance(contextProvider, commonRepositoryProvider, videoRepositoryProvider);
  }

  public static ShareViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new ShareViewModel_AssistedFactory_Factory(contextProvider, commonRepositoryProvider, videoRepositoryProvider);
  }

  public static ShareViewModel_AssistedFactory newInstance(
      Provider<Application> context, Provider<CommonRepository> commonRepository,
      Provider<VideoRepository> videoRepository) {
    return new ShareViewModel_AssistedFactory(context, commonRepository, videoRepository);
  }
}
