/*
 * Decides per class descriptor whether a class is kept, looking at its e_2 classifier. One filter
 * keeps every class; the other rejects classes flagged with the platform-dependent id.
 */
package resolve.spi

interface ClassFilter {
    fun shouldInclude(
        classDescriptor: fg.ClassDescriptor,
        classifier: kotlin.reflect.jvm.internal.impl.descriptors.e_2
    ): Boolean

    object AlwaysIncluded : ClassFilter {
        override fun shouldInclude(
            classDescriptor: fg.ClassDescriptor,
            classifier: kotlin.reflect.jvm.internal.impl.descriptors.e_2
        ) = true
    }

    /**
     * Keeps the class only when B, called on the classifier's annotations with the
     * platform-dependent id, returns false.
     */
    object ExcludeAnnotated : ClassFilter {
        override fun shouldInclude(
            classDescriptor: fg.ClassDescriptor,
            classifier: kotlin.reflect.jvm.internal.impl.descriptors.e_2
        ) = !classifier.annotations.B(PlatformDependentIds.PLATFORM_DEPENDENT_CLASS_ID)
    }
}
