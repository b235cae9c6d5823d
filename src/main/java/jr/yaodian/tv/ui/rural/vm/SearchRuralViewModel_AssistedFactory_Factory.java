/*
 * Dagger factory for SearchRuralViewModel_AssistedFactory. It keeps the application and common
 * repository providers given to its constructor or to the static create method, and each get
 * forwards those providers, unresolved, through newInstance into a new assisted factory, so
 * nothing is fetched from them until that factory creates a view model.
 */
package jr.yaodian.tv.ui.rural.vm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;

public final class SearchRuralViewModel_AssistedFactory_Factory implements Factory<SearchRuralViewModel_AssistedFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public SearchRuralViewModel_AssistedFactory_Factory(Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SearchRuralViewModel_AssistedFactory get() {
    // Each call returns a distinct assisted factory that shares the same two providers.
    return newInstance(contextProvider, commonRepositoryProvider);
  }

  public static SearchRuralViewModel_AssistedFactory_Factory create(
      Provider<Application> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SearchRuralViewModel_AssistedFactory_Factory(contextProvider, commonRepositoryProvider);
  }

  public static SearchRuralViewModel_AssistedFactory newInstance(
      Provider<Application> context, Provider<CommonRepository> commonRepository) {
    return new SearchRuralViewModel_AssistedFactory(context, commonRepository);
  }
}
