/*
 * Supplies Retrofit from an OkHttpClient and a Moshi instance: get() resolves the client first,
 * then Moshi, and hands both to the module's provideRetrofit. The CommonService, LoginService,
 * MessageService, UploadService and VideoService factories each take a Retrofit provider as their
 * only input.
 */
package jr.yaodian.tv.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory
    implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moShiProvider;

  public AppModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moShiProvider) {
    this.clientProvider = clientProvider;
    this.moShiProvider = moShiProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(clientProvider.get(), moShiProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moShiProvider) {
    return new AppModule_ProvideRetrofitFactory(clientProvider, moShiProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, Moshi moShi) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideRetrofit(client, moShi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
