/*
 * Implements Dagger's Factory for MainViewModel_AssistedFactory. It keeps four providers:
 * application, MessageRepository, CommonRepository and Moshi. The get method forwards them
 * unresolved to newInstance, which calls the assisted factory's constructor in that same order.
 * The static create method builds this Factory from the same four providers. Because the argument
 * order matches the constructor, reordering any of these parameter lists needs matching changes in
 * all three methods and in MainViewModel_AssistedFactory.
 */
package jr.yaodian.tv.ui.home.vm;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;
import jr.yaodian.tv.data.repository.MessageRepository;

public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  public MainViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Nothing is cached, so each call returns a separate assisted factory built from the same
   * providers.
   */
  @Override
  public MainViewModel_AssistedFactory get() {
    return newInstance(contextProvider, messageRepositoryProvider, commonRepositoryProvider, moshiProvider);
  }

  /**
   * Only captures the providers; none of them is resolved at this point.
   */
  public static MainViewModel_AssistedFactory_Factory create(Provider<Application> contextProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Moshi> moshiProvider) {
    return new MainViewModel_AssistedFactory_Factory(contextProvider, messageRepositoryProvider, commonRepositoryProvider, moshiProvider);
  }

  /**
   * Keeps the providers unresolved so the assisted factory can fetch fresh values on each create
   * call.
   */
  public static MainViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<MessageRepository> messageRepository, Provider<CommonRepository> commonRepository,
      Provider<Moshi> moshi) {
    return new MainViewModel_AssistedFactory(context, messageRepository, commonRepository, moshi);
  }
}
