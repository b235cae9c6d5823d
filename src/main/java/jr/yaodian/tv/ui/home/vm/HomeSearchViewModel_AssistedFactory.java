/*
 * Builds HomeSearchViewModel instances through the ViewModelAssistedFactory contract. Hilt injects
 * three providers at construction, and each create call pulls current values from them and hands
 * them to the view model constructor.
 */
package jr.yaodian.tv.ui.home.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;
import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class HomeSearchViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeSearchViewModel> {
  /**
   * Providers are held instead of instances, so nothing is looked up until create runs.
   */
  private final Provider<Application> context;

  private final Provider<CommonRepository> commonRepository;

  private final Provider<UserInfoRepository> userInfoRepository;

  @Inject
  HomeSearchViewModel_AssistedFactory(Provider<Application> context,
      Provider<CommonRepository> commonRepository, Provider<UserInfoRepository> userInfoRepository)
       {
    this.context = context;
    this.commonRepository = commonRepository;
    this.userInfoRepository = userInfoRepository;
  }

  /**
   * Each call asks every provider again, so whether repositories are shared between view models
   * depends on how they are scoped where they are bound.
   */
  @Override
  public HomeSearchViewModel create(SavedStateHandle arg0) {
    return new HomeSearchViewModel(context.get(), commonRepository.get(), userInfoRepository.get());
  }
}
