/*
 * Exposes the Java Class behind the type it extends.
 */
package app.compat

interface TypedClassHolder : xf.f_2 {
    val jClass: Class<*>
}
