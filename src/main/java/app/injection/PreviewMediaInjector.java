/*
 * Entry point Hilt installs in the activity component; the activity's component implements it, so
 * injectPreviewMediaActivity populates the PreviewMediaActivity passed in.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.PreviewMediaActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PreviewMediaActivity.class)
@GeneratedEntryPoint
public interface PreviewMediaInjector {
  void injectPreviewMediaActivity(PreviewMediaActivity previewMediaActivity);
}
