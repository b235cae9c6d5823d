/*
 * Supplies OffLineViewModel_AssistedFactory objects to Dagger. The instance keeps the two
 * providers passed at construction, and get forwards them unresolved to newInstance, which wraps
 * them in a new assisted factory. The static create builds this holder.
 */
package jr.yaodian.tv.ui.video.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.VideoRepository;

public final class OffLineViewModel_AssistedFactory_Factory implements Factory<OffLineViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public OffLineViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public OffLineViewModel_AssistedFactory get() {
    // Each call makes another assisted factory. Repositories are fetched only when that factory's
    // create is called.
    return newInstance(contextProvider, videoRepositoryProvider);
  }

  public static OffLineViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider, Provider<VideoRepository> videoRepositoryProvider) {
    return new OffLineViewModel_AssistedFactory_Factory(contextProvider, videoRepositoryProvider);
  }

  public static OffLineViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<VideoRepository> videoRepository) {
    return new OffLineViewModel_AssistedFactory(context, videoRepository);
  }
}
