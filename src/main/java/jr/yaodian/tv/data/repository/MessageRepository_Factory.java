/*
 * Dagger factory for MessageRepository. create only wraps the provider without resolving it. The
 * MessageService is first fetched when get runs, and get does so on every call before passing it
 * to newInstance, which is also usable directly when the service is already in hand.
 */
package jr.yaodian.tv.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.MessageService;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<MessageService> messageServiceProvider;

  public MessageRepository_Factory(Provider<MessageService> messageServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public MessageRepository get() {
    return newInstance(messageServiceProvider.get());
  }

  public static MessageRepository_Factory create(
      Provider<MessageService> messageServiceProvider) {
    return new MessageRepository_Factory(messageServiceProvider);
  }

  public static MessageRepository newInstance(MessageService messageService) {
    return new MessageRepository(messageService);
  }
}
