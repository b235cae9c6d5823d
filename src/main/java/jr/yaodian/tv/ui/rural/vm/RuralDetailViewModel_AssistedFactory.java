/*
 * Builds RuralDetailViewModel instances for Hilt's ViewModel factory lookup. The injected
 * constructor only stores three providers, and each create call asks every provider for its value
 * at that moment and hands the three values to the view model constructor; the SavedStateHandle
 * argument is not used.
 */
package jr.yaodian.tv.ui.rural.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;
import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class RuralDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<RuralDetailViewModel> {
  private final Provider<Application> context;

  private final Provider<CommonRepository> commonRepository;

  private final Provider<UserInfoRepository> userInfoRepository;

  @Inject
  RuralDetailViewModel_AssistedFactory(Provider<Application> context,
      Provider<CommonRepository> commonRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    this.context = context;
    this.commonRepository = commonRepository;
    this.userInfoRepository = userInfoRepository;
  }

  @Override
  public RuralDetailViewModel create(SavedStateHandle arg0) {
    // Arguments go in the order the RuralDetailViewModel constructor expects: application, common
    // repository, then user info repository.
    return new RuralDetailViewModel(context.get(), commonRepository.get(), userInfoRepository.get());
  }
}
