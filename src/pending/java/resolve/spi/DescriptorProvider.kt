/*
 * Supplies a class's functions, constructor names, classifiers by name and supertypes. The nested
 * object answers every query with an empty list.
 */
package resolve.spi

import types.FunctionDescriptor

interface DescriptorProvider {
    fun getFunctions(classDescriptor: fg.ClassDescriptor): Collection<FunctionDescriptor>
    fun getConstructors(classDescriptor: fg.ClassDescriptor): Collection<ch.Name>
    fun getClassifiers(name: ch.Name, classDescriptor: fg.ClassDescriptor): Collection<kotlin.reflect.jvm.internal.impl.descriptors.e_2>
    fun getSupertypes(classDescriptor: fg.ClassDescriptor): Collection<fg.ConstructorDescriptor>

    /**
     * Fallback provider: each call ignores its arguments and returns an empty list, so callers see
     * a class with no members or supertypes.
     */
    object EmptyDescriptorProvider : DescriptorProvider {
        override fun getFunctions(classDescriptor: fg.ClassDescriptor) = emptyList<FunctionDescriptor>()
        override fun getConstructors(classDescriptor: fg.ClassDescriptor) = emptyList<ch.Name>()
        override fun getClassifiers(
            name: ch.Name,
            classDescriptor: fg.ClassDescriptor
        ) = emptyList<kotlin.reflect.jvm.internal.impl.descriptors.e_2>()

        override fun getSupertypes(classDescriptor: fg.ClassDescriptor) = emptyList<fg.ConstructorDescriptor>()
    }
}
