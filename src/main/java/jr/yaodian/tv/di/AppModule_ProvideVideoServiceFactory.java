/*
 * Supplies a VideoService by resolving Retrofit and passing it to the module's
 * provideVideoService, and the result is the service input of the VideoRepository factory. No
 * instance is cached, so each get() asks the Retrofit provider and module again.
 */
package jr.yaodian.tv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.VideoService;

import retrofit2.Retrofit;

public final class AppModule_ProvideVideoServiceFactory
    implements Factory<VideoService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideVideoServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoService get() {
    return provideVideoService(retrofitProvider.get());
  }

  public static AppModule_ProvideVideoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideVideoServiceFactory(retrofitProvider);
  }

  public static VideoService provideVideoService(Retrofit retrofit) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideVideoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
