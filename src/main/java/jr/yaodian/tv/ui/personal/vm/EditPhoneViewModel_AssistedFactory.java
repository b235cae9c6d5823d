/*
 * Builds an EditPhoneViewModel from an Application and a UserInfoRepository taken from providers
 * when create is called. It is reached through the map entry in EditPhoneViewModel_HiltModule.
 */
package jr.yaodian.tv.ui.personal.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class EditPhoneViewModel_AssistedFactory implements ViewModelAssistedFactory<EditPhoneViewModel> {
  private final Provider<Application> context;

  private final Provider<UserInfoRepository> userInfoRepository;

  @Inject
  EditPhoneViewModel_AssistedFactory(Provider<Application> context,
      Provider<UserInfoRepository> userInfoRepository) {
    this.context = context;
    this.userInfoRepository = userInfoRepository;
  }

  @Override
  public EditPhoneViewModel create(SavedStateHandle arg0) {
    // Both providers are read only here, so constructing the factory resolves neither dependency.
    return new EditPhoneViewModel(context.get(), userInfoRepository.get());
  }
}
