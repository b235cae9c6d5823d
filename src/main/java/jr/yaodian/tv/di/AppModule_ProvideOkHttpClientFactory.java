/*
 * Supplies the OkHttpClient by resolving an Android Context and then a Moshi instance, and passing
 * both to the module's provideOkHttpClient. The client it yields is what the Retrofit factory's
 * client provider takes, alongside the same kind of Moshi provider this factory uses.
 */
package jr.yaodian.tv.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<Moshi> moShiProvider;

  public AppModule_ProvideOkHttpClientFactory(
      Provider<android.content.Context> contextProvider,
      Provider<Moshi> moShiProvider) {
    this.contextProvider = contextProvider;
    this.moShiProvider = moShiProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(contextProvider.get(), moShiProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      Provider<android.content.Context> contextProvider,
      Provider<Moshi> moShiProvider) {
    return new AppModule_ProvideOkHttpClientFactory(contextProvider, moShiProvider);
  }

  public static OkHttpClient provideOkHttpClient(android.content.Context context,
      Moshi moShi) {
    // A null client from the module throws a NullPointerException here rather than being passed
    // on.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideOkHttpClient(context, moShi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
