/*
 * Dagger module that binds HomeSearchViewModel_AssistedFactory into a map of ViewModel assisted
 * factories, keyed by the view model's fully qualified class name.
 */
package jr.yaodian.tv.ui.home.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeSearchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.home.vm.HomeSearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeSearchViewModel_AssistedFactory factory);
}
