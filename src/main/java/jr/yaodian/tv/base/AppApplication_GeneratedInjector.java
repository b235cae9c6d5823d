/*
 * Injection hook for AppApplication, implemented by the root application component.
 */
package jr.yaodian.tv.base;

public interface AppApplication_GeneratedInjector {
  void injectAppApplication(AppApplication appApplication);
}
