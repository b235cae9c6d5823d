/*
 * Context identified by its class descriptor: equality and hash use only that descriptor, and the
 * type and toString come from its defaultType; the parent argument is not kept.
 */
package app.context

import app.descriptors.ClassDescriptor
import types.FunctionDescriptor

open class ClassContext(final override val classDescriptor: ClassDescriptor, parent: ClassContext?)
  : ContextOwner, ClassHolder {
    val classDescriptorCopy = classDescriptor
    override val type: FunctionDescriptor
        get() = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean {
        // Null or any object that is not a ClassContext yields a null descriptor here, so the
        // result is false.
        return classDescriptor == (other as? ClassContext)?.classDescriptor
    }

    override fun hashCode(): Int = classDescriptor.hashCode()
    override fun toString(): String = buildString {
        append("Class{")
        append(classDescriptor.defaultType)
        append('}')
    }
}
