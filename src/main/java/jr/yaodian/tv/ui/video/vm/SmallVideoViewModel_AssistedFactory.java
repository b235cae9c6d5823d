/*
 * Builds SmallVideoViewModel instances when asked. The injected constructor keeps providers for
 * the Application and the VideoRepository, and create resolves both at call time and passes them
 * to the view model constructor.
 */
package jr.yaodian.tv.ui.video.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.VideoRepository;

public final class SmallVideoViewModel_AssistedFactory implements ViewModelAssistedFactory<SmallVideoViewModel> {
  private final Provider<Application> context;

  private final Provider<VideoRepository> videoRepository;

  @Inject
  SmallVideoViewModel_AssistedFactory(Provider<Application> context,
      Provider<VideoRepository> videoRepository) {
    this.context = context;
    this.videoRepository = videoRepository;
  }

  @Override
  public SmallVideoViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is not passed on, so the view model gets no saved state
    // through this path.
    return new SmallVideoViewModel(context.get(), videoRepository.get());
  }
}
