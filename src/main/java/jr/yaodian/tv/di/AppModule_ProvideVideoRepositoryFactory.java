/*
 * Supplies a VideoRepository, the only repository factory here that needs an Android Context as
 * well as its service. get() resolves the VideoService first and the Context second, then passes
 * both to the module's provideVideoRepository. The static create takes the two providers in the
 * same order.
 */
package jr.yaodian.tv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.VideoService;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class AppModule_ProvideVideoRepositoryFactory
    implements Factory<VideoRepository> {
  private final Provider<VideoService> serviceProvider;

  private final Provider<android.content.Context> contextProvider;

  public AppModule_ProvideVideoRepositoryFactory(
      Provider<VideoService> serviceProvider,
      Provider<android.content.Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoRepository get() {
    // Argument order matches the module method's parameters: service first, then context.
    return provideVideoRepository(serviceProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideVideoRepositoryFactory create(
      Provider<VideoService> serviceProvider,
      Provider<android.content.Context> contextProvider) {
    return new AppModule_ProvideVideoRepositoryFactory(serviceProvider, contextProvider);
  }

  public static VideoRepository provideVideoRepository(VideoService service,
      android.content.Context context) {
    // Null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideVideoRepository(service, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
