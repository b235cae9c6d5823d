/*
 * Creates ShareViewModel instances for Hilt's ViewModel factory lookup. The injected constructor
 * stores three providers, and each create call asks every provider for its value at that moment
 * and passes the values to the view model constructor; the SavedStateHandle argument is not used.
 */
package jr.yaodian.tv.ui.personal.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class ShareViewModel_AssistedFactory implements ViewModelAssistedFactory<ShareViewModel> {
  private final Provider<Application> context;

  private final Provider<CommonRepository> commonRepository;

  private final Provider<VideoRepository> videoRepository;

  @Inject
  ShareViewModel_AssistedFactory(Provider<Application> context,
      Provider<CommonRepository> commonRepository, Provider<VideoRepository> videoRepository) {
    this.context = context;
    this.commonRepository = commonRepository;
    this.videoRepository = videoRepository;
  }

  @Override
  public ShareViewModel create(SavedStateHandle arg0) {
    // Order must match the ShareViewModel constructor: application, common repository, then video
    // repository.
    return new ShareViewModel(context.get(), commonRepository.get(), videoRepository.get());
  }
}
