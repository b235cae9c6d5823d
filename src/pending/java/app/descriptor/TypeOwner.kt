/*
 * Named element that wraps a non-null underlying type.
 */
package app.descriptor

interface TypeOwner : NamedElement {
    val underlyingType: KotlinType
}
