package app.injection;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.VideoPreviewActivity;

/**
 * Entry point in ActivityComponent through which a VideoPreviewActivity receives its injected
 * members.
 */
@OriginatingElement(
    topLevelClass = VideoPreviewActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface VideoPreviewEntryPoint {
    void injectVideoPreviewActivity(VideoPreviewActivity target);
}
