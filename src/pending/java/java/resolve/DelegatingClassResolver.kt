/*
 * Passes class lookups on to a resolver that is assigned after construction.
 */
package java.resolve

import app.descriptor.ClassDescriptor
import resolvers.ClassResolver

class DelegatingClassResolver : JavaClassResolver {
    /**
     * Must be set before the first resolveClass call, or lateinit throws.
     */
    lateinit var resolver: ClassResolver
    override fun resolveClass(descriptor: ClassDescriptor): descriptors.ClassDescriptor? {
        return resolver.resolveClass(descriptor)
    }
}
