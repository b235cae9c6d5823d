/*
 * Callable member with type parameters, ordered value parameters, a return type and a suspend
 * flag.
 */
package app.descriptor

interface FunctionDescriptor : CallableMember, TypeParameterOwner {
    val isSuspend: Boolean
    val parameters: List<ValueParameterBase>
    val returnType: KotlinType
}
