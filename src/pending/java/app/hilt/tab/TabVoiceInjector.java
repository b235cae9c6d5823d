package app.hilt.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.fragment.TabVoiceFragment;
import sb.c_2;

/**
 * Entry point installed in c_2; its one method injects the given TabVoiceFragment.
 */
@OriginatingElement(
    topLevelClass = TabVoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface TabVoiceInjector {
  /**
   * The fragment passed in receives its injected fields through this method.
   */
  void injectTabVoiceFragment(TabVoiceFragment fragment);
}
