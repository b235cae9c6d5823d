/*
 * Classifier that stands for a type variable and holds its collection of upper-bound types.
 */
package app.descriptor

interface TypeVariable2 : ClassifierDescriptor {
    val upperBounds: Collection<ClassifierType>
}
