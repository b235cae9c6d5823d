/*
 * Supplies InputViewModel_AssistedFactory objects to Dagger. The instance keeps the two providers
 * passed at construction, and get forwards them unresolved to newInstance, which wraps them in a
 * new assisted factory. The static create builds this holder.
 */
package jr.yaodian.tv.ui.video.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.VideoRepository;

public final class InputViewModel_AssistedFactory_Factory implements Factory<InputViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public InputViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public InputViewModel_AssistedFactory get() {
    // A fresh assisted factory is returned each time. Provider values are read only inside its
    // create.
    return newInstance(contextProvider, videoRepositoryProvider);
  }

  public static InputViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider, Provider<VideoRepository> videoRepositoryProvider) {
    return new InputViewModel_AssistedFactory_Factory(contextProvider, videoRepositoryProvider);
  }

  public static InputViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<VideoRepository> videoRepository) {
    return new InputViewModel_AssistedFactory(context, videoRepository);
  }
}
