/*
 * Builds VideoPlayViewModel instances on demand. It holds providers for the application, the video
 * repository and the user-info repository, and each create call resolves all three and passes them
 * to a new view model.
 */
package jr.yaodian.tv.ui.video.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UserInfoRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class VideoPlayViewModel_AssistedFactory implements ViewModelAssistedFactory<VideoPlayViewModel> {
  private final Provider<Application> context;

  private final Provider<VideoRepository> videoRepository;

  private final Provider<UserInfoRepository> userInfoRepository;

  @Inject
  VideoPlayViewModel_AssistedFactory(Provider<Application> context,
      Provider<VideoRepository> videoRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    this.context = context;
    this.videoRepository = videoRepository;
    this.userInfoRepository = userInfoRepository;
  }

  /**
   * The SavedStateHandle argument is not used. Every call asks each provider again, so each view
   * model receives whatever instances the providers return at that moment.
   */
  @Override
  public VideoPlayViewModel create(SavedStateHandle arg0) {
    return new VideoPlayViewModel(context.get(), videoRepository.get(), userInfoRepository.get());
  }
}
