/*
 * Reports whether a class descriptor counts as special. It must first pass
 * DescriptorChecks.isCandidate. Then the lookup key taken from DescriptorUtilsKt.f's result must
 * be in the context's specialClasses. Every other case returns false, and f is not called for
 * descriptors that fail the first check.
 */
package descriptor

import checks.DescriptorChecks
import declarations.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object SpecialClassChecker {

    fun isSpecialClassDescriptor(context: DescriptorContext, classDescriptor: ClassDescriptor): Boolean {
        if (DescriptorChecks.isCandidate(classDescriptor)) {
            if (context.specialClasses.contains(DescriptorUtilsKt.f(classDescriptor)?.lookupKey())) {
                return true
            }
        }
        return false
    }
}
