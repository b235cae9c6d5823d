/*
 * Declares one method that takes an AliYunPlayerActivity whose members are to be injected.
 */
package jr.yaodian.tv.ui.video.activity;

public interface AliYunPlayerActivity_GeneratedInjector {
  void injectAliYunPlayerActivity(AliYunPlayerActivity aliYunPlayerActivity);
}
