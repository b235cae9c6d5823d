/*
 * Dagger factory for UserInfoRepository, whose only dependency is a LoginService. create stores
 * the provider, get resolves it on each call, and newInstance runs the constructor, so the service
 * is not touched until the first get.
 */
package jr.yaodian.tv.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.LoginService;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<LoginService> loginServiceProvider;

  public UserInfoRepository_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public UserInfoRepository get() {
    return newInstance(loginServiceProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<LoginService> loginServiceProvider) {
    return new UserInfoRepository_Factory(loginServiceProvider);
  }

  public static UserInfoRepository newInstance(LoginService loginService) {
    return new UserInfoRepository(loginService);
  }
}
