/*
 * Builds VerificationCodeViewModel instances on request. The constructor only stores providers for
 * the Application and the UserInfoRepository, and create asks each provider for a value at call
 * time rather than at construction.
 */
package jr.yaodian.tv.ui.login.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class VerificationCodeViewModel_AssistedFactory implements ViewModelAssistedFactory<VerificationCodeViewModel> {
  private final Provider<Application> context;

  private final Provider<UserInfoRepository> userInfoRepository;

  @Inject
  VerificationCodeViewModel_AssistedFactory(Provider<Application> context,
      Provider<UserInfoRepository> userInfoRepository) {
    this.context = context;
    this.userInfoRepository = userInfoRepository;
  }

  @Override
  public VerificationCodeViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is not used, and every call constructs a new view model.
    return new VerificationCodeViewModel(context.get(), userInfoRepository.get());
  }
}
