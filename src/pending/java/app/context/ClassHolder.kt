package app.context

import app.descriptors.ClassDescriptor

/**
 * Exposes the class descriptor of a context.
 */
interface ClassHolder: ContextOwner {
    /**
     * ClassContext bases its equality and hash on this descriptor.
     */
    val classDescriptor: ClassDescriptor
}
