/*
 * Immutable settings for how a Java type is used: usage, flexibility (inflexible by default),
 * annotation-parameter flag, visited type parameters and default type.
 */
package app.typeattributes

import fg.n0_2
import kotlin.reflect.jvm.internal.impl.load.java.components.TypeUsage
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import types.j0_2

internal data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<n0_2>? = null,
    val defaultType: j0_2? = null
) {
    /**
     * copy keeps every other field unchanged.
     */
    fun withFlexibility(flexibility: JavaTypeFlexibility): JavaTypeAttributes =
        copy(flexibility = flexibility)
}
