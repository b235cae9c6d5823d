/*
 * Context for a declaration descriptor that hands the receiver type and parent to BaseContext and
 * prints the descriptor in toString.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import types.FunctionDescriptor

class DeclarationContext(val declarationDescriptor: a_2,
                         receiverType: FunctionDescriptor,
                         parent: ContextOwner?)
  : BaseContext(receiverType, parent) {
    override fun toString(): String = "Cxt { $declarationDescriptor }"
}
