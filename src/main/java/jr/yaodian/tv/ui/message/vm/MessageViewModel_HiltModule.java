/*
 * Binds MessageViewModel_AssistedFactory into a map of ViewModel factories; the key string must
 * match the view model's qualified class name.
 */
package jr.yaodian.tv.ui.message.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MessageViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.message.vm.MessageViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MessageViewModel_AssistedFactory factory);
}
