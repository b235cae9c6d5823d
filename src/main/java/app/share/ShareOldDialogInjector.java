package app.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShareOldDialog.class)
@GeneratedEntryPoint
public interface ShareOldDialogInjector {
  /**
   * Hilt entry point injecting the given ShareOldDialog's members from the fragment component.
   */
  void inject(ShareOldDialog dialog);

}
