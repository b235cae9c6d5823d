/*
 * Callable member with a type and a star flag.
 */
package app.descriptor

interface VarargOwner : CallableMember {
    val isStar: Boolean
    val type: KotlinType
}
