/*
 * Produces MessageViewModel_AssistedFactory objects for Dagger by handing three stored providers,
 * still unresolved, to the assisted factory's constructor. The static create wraps the providers
 * in this Factory for a component's binding graph. Its get delegates to the static newInstance,
 * which builds a new assisted factory on each call.
 */
package jr.yaodian.tv.ui.message.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.MessageRepository;
import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class MessageViewModel_AssistedFactory_Factory implements Factory<MessageViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MessageViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MessageViewModel_AssistedFactory get() {
    // Forwards the providers themselves, not their values, so no dependency is resolved until the
    // assisted factory's create runs.
    return newInstance(contextProvider, messageRepositoryProvider, userInfoRepositoryProvider);
  }

  public static MessageViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MessageViewModel_AssistedFactory_Factory(contextProvider, messageRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Static builder usable without a Factory instance; it can call the package-private constructor
   * because both classes share a package.
   */
  public static MessageViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<MessageRepository> messageRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    return new MessageViewModel_AssistedFactory(context, messageRepository, userInfoRepository);
  }
}
