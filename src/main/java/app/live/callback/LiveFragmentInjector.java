package app.live.callback;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import jr.yaodian.live.fragment.LiveFragment;

/**
 * Generated entry point for use from {@link HiltLiveFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LiveFragment.class
)
@GeneratedEntryPoint
public interface LiveFragmentInjector {
  /**
   * The fragment component implements this, which is why the result of getComponent() can be cast to it.
   */
  void injectLiveFragment(LiveFragment fragment);
}
