/*
 * Maps a class descriptor to its resolved descriptor, or to null.
 */
package java.resolve

import app.descriptor.ClassDescriptor

interface JavaClassResolver {
    fun resolveClass(descriptor: ClassDescriptor): descriptors.ClassDescriptor?
}
