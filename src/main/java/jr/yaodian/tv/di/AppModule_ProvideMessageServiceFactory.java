/*
 * Supplies a MessageService by resolving Retrofit from its provider and passing it to the module's
 * provideMessageService, and the result feeds the MessageRepository factory. Nothing is stored
 * between calls, so each get() asks the provider and module again.
 */
package jr.yaodian.tv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.MessageService;

import retrofit2.Retrofit;

public final class AppModule_ProvideMessageServiceFactory
    implements Factory<MessageService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideMessageServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageService get() {
    return provideMessageService(retrofitProvider.get());
  }

  public static AppModule_ProvideMessageServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideMessageServiceFactory(retrofitProvider);
  }

  public static MessageService provideMessageService(Retrofit retrofit) {
    // Null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideMessageService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
