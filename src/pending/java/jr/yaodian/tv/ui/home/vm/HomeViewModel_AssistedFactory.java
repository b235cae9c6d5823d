/*
 * Builds HomeViewModel instances through the ViewModelAssistedFactory contract. Providers for the
 * application, CommonRepository and VideoRepository are injected once, and every create call
 * resolves all three afresh before passing them to the view model.
 */
package jr.yaodian.tv.ui.home.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;
import jr.yaodian.tv.data.repository.VideoRepository;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  /**
   * Holding providers defers each lookup until a view model is actually created.
   */
  private final Provider<Application> context;

  private final Provider<CommonRepository> commonRepository;

  private final Provider<VideoRepository> videoRepository;

  @Inject
  HomeViewModel_AssistedFactory(Provider<Application> context,
      Provider<CommonRepository> commonRepository, Provider<VideoRepository> videoRepository)
       {
    this.context = context;
    this.commonRepository = commonRepository;
    this.videoRepository = videoRepository;
  }

  /**
   * Every call resolves each provider again, so any sharing of repositories between view models
   * comes from how they are scoped.
   */
  @Override
  public HomeViewModel create(SavedStateHandle arg0) {
    return new HomeViewModel(context.get(), commonRepository.get(), videoRepository.get());
  }
}
