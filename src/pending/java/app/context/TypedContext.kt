package app.context

import types.FunctionDescriptor

/**
 * Exposes a type of a context.
 */
interface TypedContext: ContextOwner {
    val contextType: FunctionDescriptor
}
