/*
 * Supplies a UserInfoRepository built from a LoginService rather than a dedicated service type:
 * get() resolves LoginService from its provider and passes it to the module's
 * provideUserInfoRepository. Each call repeats the lookup and module call, since nothing is
 * stored.
 */
package jr.yaodian.tv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.LoginService;
import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class AppModule_ProvideUserInfoRepositoryFactory
    implements Factory<UserInfoRepository> {
  private final Provider<LoginService> serviceProvider;

  public AppModule_ProvideUserInfoRepositoryFactory(
      Provider<LoginService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserInfoRepository get() {
    return provideUserInfoRepository(serviceProvider.get());
  }

  public static AppModule_ProvideUserInfoRepositoryFactory create(
      Provider<LoginService> serviceProvider) {
    return new AppModule_ProvideUserInfoRepositoryFactory(serviceProvider);
  }

  public static UserInfoRepository provideUserInfoRepository(
      LoginService service) {
    // A null repository from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideUserInfoRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
