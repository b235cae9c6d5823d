/*
 * Builds a PersonalViewModel from an Application, a VideoRepository and a UserInfoRepository, each
 * taken from its provider only when create is called. It is reached through the map entry bound in
 * PersonalViewModel_HiltModule.
 */
package jr.yaodian.tv.ui.personal.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UserInfoRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class PersonalViewModel_AssistedFactory implements ViewModelAssistedFactory<PersonalViewModel> {
  private final Provider<Application> context;

  private final Provider<VideoRepository> videoRepository;

  private final Provider<UserInfoRepository> userInfoRepository;

  @Inject
  PersonalViewModel_AssistedFactory(Provider<Application> context,
      Provider<VideoRepository> videoRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    this.context = context;
    this.videoRepository = videoRepository;
    this.userInfoRepository = userInfoRepository;
  }

  @Override
  public PersonalViewModel create(SavedStateHandle arg0) {
    // Reading the providers here rather than in the constructor means creating the factory
    // resolves none of the three dependencies.
    return new PersonalViewModel(context.get(), videoRepository.get(), userInfoRepository.get());
  }
}
