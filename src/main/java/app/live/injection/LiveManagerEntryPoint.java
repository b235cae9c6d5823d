package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.LiveManagerActivity;

/** @see jr.yaodian.live.activity.LiveManagerActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LiveManagerActivity.class)
@GeneratedEntryPoint
public interface LiveManagerEntryPoint {
  /**
   * Installed in the activity component, so LiveManagerMembersInjector can cast generatedComponent()
   * to this type.
   */
  void injectLiveManager(LiveManagerActivity liveManagerActivity);
}
