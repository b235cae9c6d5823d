package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment;

@OriginatingElement(topLevelClass = AliVideoPlayFragment.class)
@InstallIn({sb.c_2.class})
@GeneratedEntryPoint
public interface AliVideoPlayFragmentInjector {
    // Called from HiltVideoPlayFragment.injectOnce, and at most once per fragment instance.
    void injectFragment(AliVideoPlayFragment fragment);

}
