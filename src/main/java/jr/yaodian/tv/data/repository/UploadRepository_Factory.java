/*
 * Dagger factory that turns a provided UploadService into a new UploadRepository. get resolves the
 * provider on every call and delegates to newInstance, so each call yields a fresh repository
 * object.
 */
package jr.yaodian.tv.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.UploadService;

public final class UploadRepository_Factory implements Factory<UploadRepository> {
  private final Provider<UploadService> serviceProvider;

  public UploadRepository_Factory(Provider<UploadService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UploadRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static UploadRepository_Factory create(Provider<UploadService> serviceProvider) {
    return new UploadRepository_Factory(serviceProvider);
  }

  public static UploadRepository newInstance(UploadService service) {
    return new UploadRepository(service);
  }
}
