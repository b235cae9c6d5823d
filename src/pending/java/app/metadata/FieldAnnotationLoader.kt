/*
 * Looks up an annotation value for a field from its ValueParameter and FieldDescriptor; Empty is a
 * stateless implementation that always returns null.
 */
package app.metadata

import app.constants.AnnotationValue
import app.descriptor.ValueParameter
import app.model.FieldDescriptor

interface FieldAnnotationLoader {

    fun loadFieldAnnotation(field: ValueParameter, descriptor: FieldDescriptor): AnnotationValue<*>?

    object Empty : FieldAnnotationLoader {
        override fun loadFieldAnnotation(field: ValueParameter, descriptor: FieldDescriptor): AnnotationValue<*>? =
            null
    }
}
