/*
 * Declares a Hilt entry point, installed in the activity component, whose single method injects
 * members into a HomeSearchActivity.
 */
package jr.yaodian.tv.ui.home.activity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeSearchActivity_GeneratedInjector {
  void injectHomeSearchActivity(HomeSearchActivity homeSearchActivity);
}
