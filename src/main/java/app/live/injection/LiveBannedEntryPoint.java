package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.LiveBannedActivity;

/** @see jr.yaodian.live.activity.LiveBannedActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LiveBannedActivity.class)
@GeneratedEntryPoint
public interface LiveBannedEntryPoint {
  /**
   * Installed in the activity component, so LiveBannedMembersInjector can cast generatedComponent()
   * to this type.
   */
  void injectLiveBanned(LiveBannedActivity liveBannedActivity);
}
