/*
 * Gives Dagger instances of SmallVideoViewModel_AssistedFactory. The constructor or create stores
 * two providers, and each get call passes the providers themselves, not their values, to
 * newInstance, which builds a new assisted factory.
 */
package jr.yaodian.tv.ui.video.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.VideoRepository;

public final class SmallVideoViewModel_AssistedFactory_Factory implements Factory<SmallVideoViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public SmallVideoViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public SmallVideoViewModel_AssistedFactory get() {
    // Nothing is resolved at this point: the Provider objects go on unresolved, and each call
    // returns a separate factory.
    return newInstance(contextProvider, videoRepositoryProvider);
  }

  public static SmallVideoViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider, Provider<VideoRepository> videoRepositoryProvider) {
    return new SmallVideoViewModel_AssistedFactory_Factory(contextProvider, videoRepositoryProvider);
  }

  /**
   * Static, so code that already holds both providers can build the assisted factory without this
   * wrapper.
   */
  public static SmallVideoViewModel_AssistedFactory newInstance(
      Provider<Application> context, Provider<VideoRepository> videoRepository) {
    return new SmallVideoViewModel_AssistedFactory(context, videoRepository);
  }
}
