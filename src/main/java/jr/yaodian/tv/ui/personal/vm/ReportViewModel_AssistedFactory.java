/*
 * Builds a ReportViewModel from an Application and a CommonRepository fetched from providers when
 * create is called. It is reached via the map entry in ReportViewModel_HiltModule.
 */
package jr.yaodian.tv.ui.personal.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;

public final class ReportViewModel_AssistedFactory implements ViewModelAssistedFactory<ReportViewModel> {
  private final Provider<Application> context;

  private final Provider<CommonRepository> commonRepository;

  @Inject
  ReportViewModel_AssistedFactory(Provider<Application> context,
      Provider<CommonRepository> commonRepository) {
    this.context = context;
    this.commonRepository = commonRepository;
  }

  @Override
  public ReportViewModel create(SavedStateHandle arg0) {
    // Providers are read only here, so creating the factory resolves neither dependency.
    return new ReportViewModel(context.get(), commonRepository.get());
  }
}
