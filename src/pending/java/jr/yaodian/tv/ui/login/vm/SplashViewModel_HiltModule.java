/*
 * Adds SplashViewModel_AssistedFactory to a Dagger map of view model factories, keyed by the view
 * model's fully qualified class name.
 */
package jr.yaodian.tv.ui.login.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract interface SplashViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.login.vm.SplashViewModel")
  public abstract ViewModelAssistedFactory<? extends ViewModel> bind(
      SplashViewModel_AssistedFactory factory);
}
