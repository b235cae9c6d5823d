/*
 * Callable member with a type, a vararg flag and a check for a declared default value.
 */
package app.descriptor

interface ValueParameter : CallableMember {
    val isVararg: Boolean
    fun hasDefaultValue(): Boolean
    val type: KotlinType
}
