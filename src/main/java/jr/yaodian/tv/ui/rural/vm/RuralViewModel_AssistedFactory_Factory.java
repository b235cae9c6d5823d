/*
 * Dagger factory for RuralViewModel_AssistedFactory. It holds the application and common
 * repository providers given to its constructor or to the static create method, and each get
 * forwards those same providers, unresolved, through newInstance into a new assisted factory;
 * values are fetched only later when that factory's create runs.
 */
package jr.yaodian.tv.ui.rural.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;

public final class RuralViewModel_AssistedFactory_Factory implements Factory<RuralViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public RuralViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public RuralViewModel_AssistedFactory get() {
    // Each call builds a separate assisted factory around the shared providers.
    return newInstance(contextProvider, commonRepositoryProvider);
  }

  public static RuralViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new RuralViewModel_AssistedFactory_Factory(contextProvider, commonRepositoryProvider);
  }

  public static RuralViewModel_AssistedFactory newInstance(
      Provider<Application> context, Provider<CommonRepository> commonRepository) {
    return new RuralViewModel_AssistedFactory(context, commonRepository);
  }
}
