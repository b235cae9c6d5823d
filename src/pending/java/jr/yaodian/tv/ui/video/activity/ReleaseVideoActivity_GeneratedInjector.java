/*
 * Declares one method that takes a ReleaseVideoActivity whose members are to be injected.
 */
package jr.yaodian.tv.ui.video.activity;

public interface ReleaseVideoActivity_GeneratedInjector {
  void injectReleaseVideoActivity(ReleaseVideoActivity releaseVideoActivity);
}
