/*
 * Creates SearchRuralViewModel instances: the injected constructor stores providers for the
 * application and the common repository, and each create call resolves both providers at that
 * moment and passes the values, application first, to the view model constructor. The
 * SavedStateHandle argument is ignored.
 */
package jr.yaodian.tv.ui.rural.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;

public final class SearchRuralViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchRuralViewModel> {
  private final Provider<Application> context;

  private final Provider<CommonRepository> commonRepository;

  @Inject
  SearchRuralViewModel_AssistedFactory(Provider<Application> context,
      Provider<CommonRepository> commonRepository) {
    this.context = context;
    this.commonRepository = commonRepository;
  }

  @Override
  public SearchRuralViewModel create(SavedStateHandle arg0) {
    return new SearchRuralViewModel(context.get(), commonRepository.get());
  }
}
