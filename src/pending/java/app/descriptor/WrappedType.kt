/*
 * Type that stands for another type and exposes the type it expands to.
 */
package app.descriptor

interface WrappedType : KotlinType {
    val expandedType: KotlinType
}
