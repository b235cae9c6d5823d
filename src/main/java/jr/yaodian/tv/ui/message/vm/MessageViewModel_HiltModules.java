/*
 * Connects MessageViewModel to Hilt's view-model factory in two steps held in separate components.
 * The activity-retained component collects the class name in a key set, and the view-model
 * component maps that name to a MessageViewModel built by Dagger.
 */
package jr.yaodian.tv.ui.message.vm;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt's modules for the @HiltViewModel MessageViewModel: its key in the retained component's key set and
 * its binding in the view-model component's map.
 */
public final class MessageViewModel_HiltModules {
  private MessageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("jr.yaodian.tv.ui.message.vm.MessageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MessageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "jr.yaodian.tv.ui.message.vm.MessageViewModel";
    }
  }
}
