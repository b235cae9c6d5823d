/*
 * Supplies an UploadRepository: get() resolves an UploadService, which its own factory builds from
 * Retrofit, and passes it to the module's provideUploadRepository. No repository is kept, so each
 * get() repeats both steps.
 */
package jr.yaodian.tv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.UploadService;
import jr.yaodian.tv.data.repository.UploadRepository;

public final class AppModule_ProvideUploadRepositoryFactory
    implements Factory<UploadRepository> {
  private final Provider<UploadService> serviceProvider;

  public AppModule_ProvideUploadRepositoryFactory(
      Provider<UploadService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UploadRepository get() {
    return provideUploadRepository(serviceProvider.get());
  }

  public static AppModule_ProvideUploadRepositoryFactory create(
      Provider<UploadService> serviceProvider) {
    return new AppModule_ProvideUploadRepositoryFactory(serviceProvider);
  }

  public static UploadRepository provideUploadRepository(UploadService service) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideUploadRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
