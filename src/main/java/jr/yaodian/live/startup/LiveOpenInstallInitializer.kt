/*
 * Is registered as a startup initializer yet creates nothing: create only returns Unit, and it has
 * no dependencies.
 */
package jr.yaodian.live.startup

import android.content.Context
import androidx.startup.Initializer

class LiveOpenInstallInitializer: Initializer<Any> {

    override fun create(context: Context): Any {
        return Unit
    }
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

}
