/*
 * Declares one method that takes a ShootVideoActivity whose members are to be injected.
 */
package jr.yaodian.tv.ui.video.activity;

public interface ShootVideoActivity_GeneratedInjector {
  void injectShootVideoActivity(ShootVideoActivity shootVideoActivity);
}
