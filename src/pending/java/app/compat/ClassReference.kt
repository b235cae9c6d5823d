/*
 * Represents a Java class without Kotlin reflection. Equality and hash depend only on jClass, and
 * moduleName is accepted but never kept.
 */
package app.compat

@SinceKotlin("1.1")
internal class ClassReference(override val jClass: Class<*>, moduleName: String) : TypedClassHolder {
    override fun equals(other: Any?) =
            other is ClassReference && jClass == other.jClass

    override fun hashCode() = jClass.hashCode()

    override fun toString() = jClass.toString() + " (Kotlin reflection is not available)"
}
