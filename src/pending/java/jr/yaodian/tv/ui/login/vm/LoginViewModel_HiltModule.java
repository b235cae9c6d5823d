/*
 * Adds LoginViewModel_AssistedFactory to a Dagger map of view model factories, keyed by the view
 * model's fully qualified class name.
 */
package jr.yaodian.tv.ui.login.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract interface LoginViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.login.vm.LoginViewModel")
  public abstract ViewModelAssistedFactory<? extends ViewModel> bind(
      LoginViewModel_AssistedFactory factory);
}
