/*
 * Hilt fragment-component entry point exposing an injection method for RecordPropsDialog, reached
 * by casting a fragment's component to this type.
 */
package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.video.dialog.RecordPropsDialog;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = RecordPropsDialog.class)
@GeneratedEntryPoint
public interface RecordPropsDialogEntryPoint {
  void injectRecordPropsDialog(RecordPropsDialog recordPropsDialog);
}
