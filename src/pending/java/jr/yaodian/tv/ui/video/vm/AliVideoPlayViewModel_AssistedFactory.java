/*
 * Creates AliVideoPlayViewModel instances. The injected constructor keeps providers for the
 * Application, the VideoRepository and the UserInfoRepository. create pulls one value from each
 * provider at call time and hands them to the view model constructor in that order.
 */
package jr.yaodian.tv.ui.video.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UserInfoRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class AliVideoPlayViewModel_AssistedFactory implements ViewModelAssistedFactory<AliVideoPlayViewModel> {
  private final Provider<Application> context;

  private final Provider<VideoRepository> videoRepository;

  private final Provider<UserInfoRepository> userInfoRepository;

  @Inject
  AliVideoPlayViewModel_AssistedFactory(Provider<Application> context,
      Provider<VideoRepository> videoRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    this.context = context;
    this.videoRepository = videoRepository;
    this.userInfoRepository = userInfoRepository;
  }

  @Override
  public AliVideoPlayViewModel create(SavedStateHandle arg0) {
    return new AliVideoPlayViewModel(context.get(), videoRepository.get(), userInfoRepository.get());
  }
}
