package jr.yaodian.tv.base

import jr.yaodian.repository.RepositoryApplication

/**
 * The program's application (the manifest names it): the Hilt application of the shipped graph,
 * RepositoryApplication, under the name its view models ask for.
 */
class AppApplication : RepositoryApplication() {
    /** OpenInstall：初始化 */
    fun initOpenInstall() = jr.yaodian.login.ext.initOpenInstall(this)
}
