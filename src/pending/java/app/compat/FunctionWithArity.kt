/*
 * Adds an arity count to the type it extends.
 */
package app.compat

interface FunctionWithArity<out R> : ef.b_2<R> {
    val arity: Int
}
