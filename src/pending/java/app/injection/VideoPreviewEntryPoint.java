package app.injection;

import app.components.ActivityEntryComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.VideoPreviewActivity;

/**
 * Entry point in ActivityEntryComponent through which a VideoPreviewActivity receives its injected
 * members.
 */
@OriginatingElement(
    topLevelClass = VideoPreviewActivity.class
)
@InstallIn(ActivityEntryComponent.class)
@GeneratedEntryPoint
public interface VideoPreviewEntryPoint {
    void injectVideoPreviewActivity(VideoPreviewActivity target);
}
