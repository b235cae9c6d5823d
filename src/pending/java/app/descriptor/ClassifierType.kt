/*
 * Type made from an optional classifier and type arguments, with nullability and display names.
 */
package app.descriptor

interface ClassifierType : KotlinType {
    val arguments: List<KotlinType>
    val classifier: ClassifierDescriptor?
    val presentableName: String
    val isNullable: Boolean
    val debugName: String
}
