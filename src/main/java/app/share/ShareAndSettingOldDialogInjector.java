/*
 * Hilt entry point installed in the fragment component; Hilt's generated code calls inject to fill
 * a ShareAndSettingOldDialog's injected members.
 */
package app.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import tv.fenrorix.share.dialog.ShareAndSettingOldDialog;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShareAndSettingOldDialog.class)
@GeneratedEntryPoint
public interface ShareAndSettingOldDialogInjector {
  void inject(ShareAndSettingOldDialog shareAndSettingOldDialog);

}
