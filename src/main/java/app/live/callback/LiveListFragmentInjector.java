package app.live.callback;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import jr.yaodian.live.fragment.LiveListFragment;

/**
 * Generated entry point for use from {@link HiltLiveListFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LiveListFragment.class
)
@GeneratedEntryPoint
public interface LiveListFragmentInjector {
  /**
   * The fragment component implements this, which is why the result of getComponent() can be cast to it.
   */
  void injectLiveListFragment(LiveListFragment fragment);
}
