/*
 * Hilt entry point installed in the fragment component; its one inject method fills the injected
 * fields of a LiveChatInputDialog from that component.
 */
package app.live.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.dialog.LiveChatInputDialog;

@OriginatingElement(topLevelClass = LiveChatInputDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LiveChatInputDialogInjector {
    void inject(LiveChatInputDialog dialog);
}
