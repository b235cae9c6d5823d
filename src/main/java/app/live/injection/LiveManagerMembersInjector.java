/*
 * Runs member injection for a LiveManagerActivity when its context becomes available, at most once
 * per activity instance, by casting the activity's component to LiveManagerEntryPoint and passing
 * the activity in.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_LiveManagerActivity;
import jr.yaodian.live.activity.LiveManagerActivity;

public class LiveManagerMembersInjector implements OnContextAvailableListener {
  public final Hilt_LiveManagerActivity activity;

  public LiveManagerMembersInjector(Hilt_LiveManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    LiveManagerEntryPoint liveManagerEntryPoint = (LiveManagerEntryPoint) activity.generatedComponent();
    // The downcast throws ClassCastException unless the instance is a LiveManagerActivity.
    LiveManagerActivity liveManagerActivity = (LiveManagerActivity) activity;
    liveManagerEntryPoint.injectLiveManager(liveManagerActivity);
  }
}
