/*
 * Supplies ReleaseVideoViewModel_AssistedFactory objects to Dagger. An instance holds the three
 * providers given at construction. get forwards the providers, not their values, to newInstance,
 * which wraps them in a new assisted factory. The static create builds this holder from providers,
 * and newInstance can also be called directly.
 */
package jr.yaodian.tv.ui.video.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UploadRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class ReleaseVideoViewModel_AssistedFactory_Factory implements Factory<ReleaseVideoViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  public ReleaseVideoViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  @Override
  public ReleaseVideoViewModel_AssistedFactory get() {
    // Each call returns a fresh assisted factory. The providers stay unresolved until that
    // factory's create runs.
    return newInstance(contextProvider, videoRepositoryProvider, uploadRepositoryProvider);
  }

  public static ReleaseVideoViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider, Provider<VideoRepository> videoRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new ReleaseVideoViewModel_AssistedFactory_Factory(contextProvider, videoRepositoryProvider, uploadRepositoryProvider);
  }

  public static ReleaseVideoViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<VideoRepository> videoRepository, Provider<UploadRepository> uploadRepository) {
    return new ReleaseVideoViewModel_AssistedFactory(context, videoRepository, uploadRepository);
  }
}
