/*
 * Binds EditPersonalInfoViewModel_AssistedFactory into the map of ViewModel factories under a key
 * that must equal the view model's qualified class name for the lookup to find it.
 */
package jr.yaodian.tv.ui.personal.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditPersonalInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      EditPersonalInfoViewModel_AssistedFactory factory);
}
