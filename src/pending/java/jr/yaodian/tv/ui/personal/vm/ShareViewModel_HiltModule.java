/*
 * Dagger module that binds ShareViewModel_AssistedFactory into the map of ViewModel assisted
 * factories, keyed by the string naming the view model's fully qualified class.
 */
package jr.yaodian.tv.ui.personal.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ShareViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.personal.vm.ShareViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ShareViewModel_AssistedFactory factory);
}
