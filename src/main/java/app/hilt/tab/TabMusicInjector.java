package app.hilt.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.fragment.TabMusicFragment;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point installed in FragmentComponent; its one method injects the given TabMusicFragment.
 */
@OriginatingElement(
    topLevelClass = TabMusicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TabMusicInjector {
  /**
   * The fragment passed in receives its injected fields through this method.
   */
  void injectTabMusicFragment(TabMusicFragment fragment);
}
