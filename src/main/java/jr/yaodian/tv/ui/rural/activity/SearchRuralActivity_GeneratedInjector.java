/*
 * Declares a Hilt entry point, installed in the activity component, whose one method injects
 * members into a SearchRuralActivity.
 */
package jr.yaodian.tv.ui.rural.activity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchRuralActivity_GeneratedInjector {
  void injectSearchRuralActivity(SearchRuralActivity searchRuralActivity);
}
