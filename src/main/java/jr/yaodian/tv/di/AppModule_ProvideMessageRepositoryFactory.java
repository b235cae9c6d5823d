/*
 * Supplies a MessageRepository: get() first resolves a MessageService, which the MessageService
 * factory builds from Retrofit, then passes it to the module's provideMessageRepository. The two
 * static methods allow building the factory or calling the module directly without an instance.
 */
package jr.yaodian.tv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.MessageService;
import jr.yaodian.tv.data.repository.MessageRepository;

public final class AppModule_ProvideMessageRepositoryFactory
    implements Factory<MessageRepository> {
  private final Provider<MessageService> serviceProvider;

  public AppModule_ProvideMessageRepositoryFactory(
      Provider<MessageService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessageRepository get() {
    return provideMessageRepository(serviceProvider.get());
  }

  public static AppModule_ProvideMessageRepositoryFactory create(
      Provider<MessageService> serviceProvider) {
    return new AppModule_ProvideMessageRepositoryFactory(serviceProvider);
  }

  public static MessageRepository provideMessageRepository(
      MessageService service) {
    // A null repository from the module is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideMessageRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
