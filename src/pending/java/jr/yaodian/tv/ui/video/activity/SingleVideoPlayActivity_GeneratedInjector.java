/*
 * Declares one method that takes a SingleVideoPlayActivity whose members are to be injected.
 */
package jr.yaodian.tv.ui.video.activity;

public interface SingleVideoPlayActivity_GeneratedInjector {
  void injectSingleVideoPlayActivity(SingleVideoPlayActivity singleVideoPlayActivity);
}
