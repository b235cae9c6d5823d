/*
 * Produces ReportViewModel_AssistedFactory objects for Dagger from two stored providers. The
 * static create wraps those providers in this Factory, and get delegates to the static
 * newInstance, so each call builds a new assisted factory over the same providers.
 */
package jr.yaodian.tv.ui.personal.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;

public final class ReportViewModel_AssistedFactory_Factory implements Factory<ReportViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public ReportViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * The providers go across unresolved, so nothing is fetched until a view model is created.
   */
  @Override
  public ReportViewModel_AssistedFactory get() {
    return newInstance(contextProvider, commonRepositoryProvider);
  }

  public static ReportViewModel_AssistedFactory_Factory create(Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ReportViewModel_AssistedFactory_Factory(contextProvider, commonRepositoryProvider);
  }

  /**
   * Can call the package-private constructor only because it shares that class's package.
   */
  public static ReportViewModel_AssistedFactory newInstance(Provider<Application> context,
      Provider<CommonRepository> commonRepository) {
    return new ReportViewModel_AssistedFactory(context, commonRepository);
  }
}
