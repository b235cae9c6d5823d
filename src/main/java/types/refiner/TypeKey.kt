/*
 * Empty class whose type parameter T is limited to non-null types.
 */
package types.refiner

class TypeKey<T : Any>
