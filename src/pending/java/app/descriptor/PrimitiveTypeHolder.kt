/*
 * Type that reports which built-in primitive type it is, or null.
 */
package app.descriptor

interface PrimitiveTypeHolder : KotlinType {
    val type: kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType?
}
