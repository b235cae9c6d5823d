/*
 * Dagger module that binds SearchRuralViewModel_AssistedFactory into the map of ViewModel assisted
 * factories, keyed by the string naming the view model's fully qualified class.
 */
package jr.yaodian.tv.ui.rural.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SearchRuralViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.rural.vm.SearchRuralViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SearchRuralViewModel_AssistedFactory factory);
}
