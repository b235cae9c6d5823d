/*
 * Creates RuralViewModel instances: the injected constructor keeps providers for the application
 * and the common repository, and create asks each provider for its value at call time and passes
 * them, in that order, to the view model constructor. The SavedStateHandle argument is ignored.
 */
package jr.yaodian.tv.ui.rural.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;

public final class RuralViewModel_AssistedFactory implements ViewModelAssistedFactory<RuralViewModel> {
  private final Provider<Application> context;

  private final Provider<CommonRepository> commonRepository;

  @Inject
  RuralViewModel_AssistedFactory(Provider<Application> context,
      Provider<CommonRepository> commonRepository) {
    this.context = context;
    this.commonRepository = commonRepository;
  }

  @Override
  public RuralViewModel create(SavedStateHandle arg0) {
    return new RuralViewModel(context.get(), commonRepository.get());
  }
}
