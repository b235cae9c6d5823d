/*
 * Builds an EditPersonalInfoViewModel from an Application, a UserInfoRepository and an
 * UploadRepository, each drawn from its provider only when create is called. The ViewModel factory
 * reaches it through the map entry bound in EditPersonalInfoViewModel_HiltModule.
 */
package jr.yaodian.tv.ui.personal.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.repository.UploadRepository;
import jr.yaodian.repository.UserInfoRepository;

public final class EditPersonalInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<EditPersonalInfoViewModel> {
  private final Provider<Application> context;

  private final Provider<UserInfoRepository> userInfoRepository;

  private final Provider<UploadRepository> uploadRepository;

  @Inject
  EditPersonalInfoViewModel_AssistedFactory(Provider<Application> context,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<UploadRepository> uploadRepository) {
    this.context = context;
    this.userInfoRepository = userInfoRepository;
    this.uploadRepository = uploadRepository;
  }

  @Override
  public EditPersonalInfoViewModel create(SavedStateHandle arg0) {
    // Providers are read here rather than in the constructor, so building the factory resolves
    // none of the dependencies.
    return new EditPersonalInfoViewModel(context.get(), userInfoRepository.get(), uploadRepository.get());
  }
}
