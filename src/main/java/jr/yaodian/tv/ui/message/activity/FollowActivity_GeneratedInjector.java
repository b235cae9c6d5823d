/*
 * Hilt entry point in the activity component whose one method injects the members of a
 * FollowActivity.
 */
package jr.yaodian.tv.ui.message.activity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface FollowActivity_GeneratedInjector {
  void injectFollowActivity(FollowActivity followActivity);
}
