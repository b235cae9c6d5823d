package app.live.injection;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import jr.yaodian.live.weex.LiveWXPageActivity;

/** @see jr.yaodian.live.weex.LiveWXPageActivity */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveWXPageEntryPoint {
  /**
   * Lives on the activity component, which LiveWXPageMembersInjector casts to this type.
   */
  void injectLiveWXPage(LiveWXPageActivity liveWXPageActivity);
}
