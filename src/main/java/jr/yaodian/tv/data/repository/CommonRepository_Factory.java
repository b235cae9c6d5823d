/*
 * Dagger factory that builds a CommonRepository around a CommonService. Each get call pulls the
 * service from the stored provider and hands it to the static newInstance, which calls the
 * repository constructor, so nothing here caches the result.
 */
package jr.yaodian.tv.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.CommonService;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<CommonService> serviceProvider;

  public CommonRepository_Factory(Provider<CommonService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommonRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static CommonRepository_Factory create(Provider<CommonService> serviceProvider) {
    return new CommonRepository_Factory(serviceProvider);
  }

  public static CommonRepository newInstance(CommonService service) {
    return new CommonRepository(service);
  }
}
