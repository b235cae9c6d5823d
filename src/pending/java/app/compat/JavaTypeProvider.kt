/*
 * Exposes a possibly null Java reflection Type.
 */
package app.compat

import java.lang.reflect.Type

@SinceKotlin("1.4")
interface JavaTypeProvider : xf.n_2 {
    val javaType: Type?
}
