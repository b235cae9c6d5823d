/*
 * Hilt entry point installed in the fragment component, through which Hilt's generated code
 * injects a ShareAndSettingDialog's members with inject.
 */
package app.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import tv.fenrorix.share.dialog.ShareAndSettingDialog;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShareAndSettingDialog.class)
@GeneratedEntryPoint
public interface ShareAndSettingDialogInjector {
  void inject(ShareAndSettingDialog shareAndSettingDialog);

}
