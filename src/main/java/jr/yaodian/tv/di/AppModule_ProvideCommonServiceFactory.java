/*
 * Supplies a CommonService built from a Retrofit instance: get() resolves Retrofit from its
 * provider, then the static provideCommonService hands it to the module. The static create builds
 * the factory around any Retrofit provider, and nothing is cached between calls.
 */
package jr.yaodian.tv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.CommonService;

import retrofit2.Retrofit;

public final class AppModule_ProvideCommonServiceFactory
    implements Factory<CommonService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCommonServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return provideCommonService(retrofitProvider.get());
  }

  public static AppModule_ProvideCommonServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCommonServiceFactory(retrofitProvider);
  }

  public static CommonService provideCommonService(Retrofit retrofit) {
    // Null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideCommonService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
