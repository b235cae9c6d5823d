/*
 * Hilt application class whose generated base class extends BaseApplication, enabling injection
 * app-wide.
 */
package jr.yaodian.repository

import com.common.base.BaseApplication
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(BaseApplication::class)
open class RepositoryApplication : Hilt_RepositoryApplication()
