/*
 * Supplies a LoginService like the other Retrofit-backed service factories: resolve Retrofit, pass
 * it to the module's provideLoginService, and reject a null result. The LoginService it yields is
 * also the input of the UserInfoRepository factory.
 */
package jr.yaodian.tv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.LoginService;

import retrofit2.Retrofit;

public final class AppModule_ProvideLoginServiceFactory
    implements Factory<LoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideLoginServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // The Retrofit provider is queried on every call, since this factory holds no instance.
    return provideLoginService(retrofitProvider.get());
  }

  public static AppModule_ProvideLoginServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideLoginServiceFactory(retrofitProvider);
  }

  public static LoginService provideLoginService(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideLoginService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
