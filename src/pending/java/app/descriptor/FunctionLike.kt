/*
 * Callable member with type parameters and an ordered list of value parameters.
 */
package app.descriptor

interface FunctionLike : CallableMember, TypeParameterOwner {
    val valueParameters: List<ValueParameterBase>
}
