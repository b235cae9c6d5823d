/*
 * Binds EditPhoneViewModel_AssistedFactory into the ViewModel factory map; the key string must
 * equal the view model's qualified class name.
 */
package jr.yaodian.tv.ui.personal.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditPhoneViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.personal.vm.EditPhoneViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EditPhoneViewModel_AssistedFactory factory);
}
