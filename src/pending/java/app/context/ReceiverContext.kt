/*
 * Context holding a class descriptor, passing receiver type and optional parent to BaseContext.
 */
package app.context

import app.descriptors.ClassDescriptor
import types.FunctionDescriptor

class ReceiverContext(val classDescriptor: ClassDescriptor,
                      receiverType: FunctionDescriptor,
                      parent: ContextOwner?)
  : BaseContext(receiverType, parent) {
    /**
     * Prints the inherited type, then the descriptor inside braces.
     */
    override fun toString(): String = "$type: Ctx { $classDescriptor }"
}
