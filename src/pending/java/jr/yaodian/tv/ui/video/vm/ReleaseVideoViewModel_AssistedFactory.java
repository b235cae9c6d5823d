/*
 * Creates ReleaseVideoViewModel instances. The injected constructor keeps providers for the
 * Application, the VideoRepository and the UploadRepository. create pulls one value from each
 * provider at call time and passes them to the view model constructor in that order.
 */
package jr.yaodian.tv.ui.video.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.UploadRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class ReleaseVideoViewModel_AssistedFactory implements ViewModelAssistedFactory<ReleaseVideoViewModel> {
  private final Provider<Application> context;

  private final Provider<VideoRepository> videoRepository;

  private final Provider<UploadRepository> uploadRepository;

  @Inject
  ReleaseVideoViewModel_AssistedFactory(Provider<Application> context,
      Provider<VideoRepository> videoRepository, Provider<UploadRepository> uploadRepository) {
    this.context = context;
    this.videoRepository = videoRepository;
    this.uploadRepository = uploadRepository;
  }

  @Override
  public ReleaseVideoViewModel create(SavedStateHandle arg0) {
    return new ReleaseVideoViewModel(context.get(), videoRepository.get(), uploadRepository.get());
  }
}
