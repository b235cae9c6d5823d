/*
 * Adds SmallVideoViewModel_AssistedFactory to a Dagger map of ViewModel assisted factories, keyed
 * by the ViewModel's fully qualified class name.
 */
package jr.yaodian.tv.ui.video.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SmallVideoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.video.vm.SmallVideoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SmallVideoViewModel_AssistedFactory factory);
}
