/*
 * Maps a Java type variable to its descriptor. EmptyTypeParameterResolver is a singleton that
 * always returns null.
 */
package java.resolve

import app.descriptor.TypeVariable2
import descriptors.TypeParameterDescriptor

interface TypeParameterResolver {
    fun resolveTypeParameter(javaTypeParameter: TypeVariable2): TypeParameterDescriptor?

    object EmptyTypeParameterResolver : TypeParameterResolver {
        override fun resolveTypeParameter(javaTypeParameter: TypeVariable2): TypeParameterDescriptor? {
            return null
        }
    }
}
