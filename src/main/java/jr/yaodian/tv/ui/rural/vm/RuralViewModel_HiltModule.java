/*
 * Dagger module that binds RuralViewModel_AssistedFactory into the map of ViewModel assisted
 * factories, keyed by the string naming the view model's fully qualified class.
 */
package jr.yaodian.tv.ui.rural.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RuralViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.rural.vm.RuralViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RuralViewModel_AssistedFactory factory);
}
