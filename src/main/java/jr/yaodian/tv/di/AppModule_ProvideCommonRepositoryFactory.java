/*
 * Supplies a CommonRepository by asking its CommonService provider for a service and passing it to
 * the module's provideCommonRepository. No instance is kept here, so each get() call resolves the
 * service and calls the module again.
 */
package jr.yaodian.tv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.CommonService;
import jr.yaodian.tv.data.repository.CommonRepository;

public final class AppModule_ProvideCommonRepositoryFactory
    implements Factory<CommonRepository> {
  private final Provider<CommonService> serviceProvider;

  public AppModule_ProvideCommonRepositoryFactory(
      Provider<CommonService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommonRepository get() {
    return provideCommonRepository(serviceProvider.get());
  }

  public static AppModule_ProvideCommonRepositoryFactory create(
      Provider<CommonService> serviceProvider) {
    return new AppModule_ProvideCommonRepositoryFactory(serviceProvider);
  }

  public static CommonRepository provideCommonRepository(CommonService service) {
    // A null result from the module throws a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideCommonRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
