/*
 * Dagger factory for SettingViewModel_AssistedFactory. It holds the application and user info
 * repository providers passed to its constructor or to the static create method, and each get
 * forwards those same providers, without resolving them, through newInstance to the
 * SettingViewModel_AssistedFactory constructor, application first.
 */
package jr.yaodian.tv.ui.personal.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class SettingViewModel_AssistedFactory_Factory implements Factory<SettingViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public SettingViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public SettingViewModel_AssistedFactory get() {
    // Every call builds a new assisted factory around the two shared providers.
    return newInstance(contextProvider, userInfoRepositoryProvider);
  }

  public static SettingViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new SettingViewModel_AssistedFactory_Factory(contextProvider, userInfoRepositoryProvider);
  }

  public static SettingViewModel_AssistedFactory newInstance(
      Provider<Application> context, Provider<UserInfoRepository> userInfoRepository) {
    return new SettingViewModel_AssistedFactory(context, userInfoRepository);
  }
}
