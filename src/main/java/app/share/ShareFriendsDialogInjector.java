/*
 * Hilt entry point in the fragment component; Hilt's generated code uses inject to supply a
 * ShareFriendsDialog's injected members.
 */
package app.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import tv.fenrorix.share.dialog.ShareFriendsDialog;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShareFriendsDialog.class)
@GeneratedEntryPoint
public interface ShareFriendsDialogInjector {
  void inject(ShareFriendsDialog shareFriendsDialog);

}
