/*
 * Supplies an UploadService by resolving Retrofit and passing it to the module's
 * provideUploadService, and the UploadRepository factory then consumes the result. The static
 * create and provideUploadService methods let callers skip making or using an instance.
 */
package jr.yaodian.tv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.UploadService;

import retrofit2.Retrofit;

public final class AppModule_ProvideUploadServiceFactory
    implements Factory<UploadService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUploadServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadService get() {
    return provideUploadService(retrofitProvider.get());
  }

  public static AppModule_ProvideUploadServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUploadServiceFactory(retrofitProvider);
  }

  public static UploadService provideUploadService(Retrofit retrofit) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideUploadService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
